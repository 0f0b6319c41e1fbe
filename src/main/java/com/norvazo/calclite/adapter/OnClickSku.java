/*
 * Declares an empty interface with no methods or constants.
 */
package com.norvazo.calclite.adapter;

public interface OnClickSku {
}
