/*
 * Captures the generic type ArrayList of SplashAdBean so Gson can deserialize that list.
 */
package app.observer;

import com.google.gson.reflect.TypeToken;
import com.melmelor.lereader.bean.SplashAdBean;

import java.util.ArrayList;

public final class SplashAdListTypeToken extends TypeToken<ArrayList<SplashAdBean>> {
}
