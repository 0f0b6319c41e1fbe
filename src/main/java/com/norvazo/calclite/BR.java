/*
 * Empty class; declares no fields or methods.
 */
package com.norvazo.calclite;

public class BR {
}
