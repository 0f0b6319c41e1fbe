/*
 * Gson-mapped country record with name, flag and indx keys, each with a getter and a setter.
 */
package com.norvazo.calclite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Country implements Serializable {

   @SerializedName("name")
   @Nullable
   private String name;

    @SerializedName("flag")
    @Nullable
    private String flag;

   /**
    * indx stays 0 when the JSON omits it, since it is a primitive int.
    */
   @SerializedName("indx")
   private int indx;

    public final String getFlag() {
        return this.flag;
    }

    public final int getIndx() {
        return this.indx;
    }

   public final void setFlag(@Nullable String str) {
      this.flag = str;
   }

   public final String getName() {
        return this.name;
    }

    public final void setIndx(int i) {
        this.indx = i;
    }

    public final void setName(@Nullable String str) {
        this.name = str;
    }

   /**
    * Holds the text "false" as a String, not a boolean; it is final and has no setter.
    */
   public final String defaultText = "false";
}
