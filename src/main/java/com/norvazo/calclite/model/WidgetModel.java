/*
 * Plain Serializable holder for a label, a value and an action, all public mutable strings.
 */
package com.norvazo.calclite.model;

import java.io.Serializable;

public final class WidgetModel implements Serializable {

    public String label;
    public String value;
    public  String action;
}
