/*
 * Gson type token for a nullable mutable list of nullable splash ad beans.
 */
package com.melmelor.lereader.model

import com.google.gson.reflect.TypeToken
import com.melmelor.lereader.bean.SplashAdBean

class SplashAdListToken : TypeToken<MutableList<SplashAdBean?>?>() {
}
