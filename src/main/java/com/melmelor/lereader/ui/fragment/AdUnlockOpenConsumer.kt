/*
 * Opens ReadActivity at the chapter named in book when the Unit event arrives, then records a
 * tracking action for that book id, and does nothing when book is null. The adapter only supplies
 * the Intent's context, while the fragment starts the activity and provides the page tracker.
 */
package com.melmelor.lereader.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.melmelor.lereader.bean.AdUnlockBean
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.util.tracker.TrackerFactory
import io.reactivex.rxjava3.functions.Consumer

class AdUnlockOpenConsumer<T>(
    val book: AdUnlockBean?,
    val adapter: AdUnlockHistoryFragment.HistoryAdapter,
    val fragment: AdUnlockHistoryFragment,
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        if (book != null) {
            val bundle = Bundle()
            bundle.putInt("book_id", book.bookId)
            bundle.putString("chapter_name", book.chapterName)
            bundle.putInt("chapter_id", book.chapterId)
            bundle.putString("source_path", "book_recent")
            val intent = Intent(adapter.context, ReadActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
            TrackerFactory.trackAction(
                fragment.pageTracker,
                "historyBook",
                book.bookId.toString() + "",
                "book_id"
            )
        }
    }
}
