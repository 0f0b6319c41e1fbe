package com.norvazo.calclite.Utility

/**
 * The theme screen's listener for a tap on a preview page (SlidingImageAdapter.themeListener).
 * SelectTheme's listener has no members, so a tap on a preview does nothing.
 */
interface OnSetTheme
