/*
 * Gson fills the boolean typeFlag from the JSON key type, so renaming the field does not change
 * parsing.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import com.google.gson.annotations.SerializedName;

public class ProblemFlagModel {

    @SerializedName("type")
    public boolean typeFlag;
}
