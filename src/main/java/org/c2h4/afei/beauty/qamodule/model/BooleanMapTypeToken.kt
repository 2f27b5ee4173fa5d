/*
 * Gson type token that keeps the generic type HashMap<String, Boolean> for deserialization.
 */
package org.c2h4.afei.beauty.qamodule.model

import com.google.gson.reflect.TypeToken

internal class BooleanMapTypeToken : TypeToken<HashMap<String, Boolean>>()
