/*
 * Gson type token keeping the List<BookSort> element type for deserialization.
 */
package app.observer

import com.google.gson.reflect.TypeToken
import com.melmelor.lereader.bean.BookSort

class BookSortListTypeToken : TypeToken<List<BookSort>>()
