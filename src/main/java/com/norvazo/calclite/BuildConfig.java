package com.norvazo.calclite;

public final class BuildConfig {
}
