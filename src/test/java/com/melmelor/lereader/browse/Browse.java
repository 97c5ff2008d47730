package com.melmelor.lereader.browse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;


/** The detail page's intent, shared by the browse tests. */
final class Browse {
    private Browse() {
    }

    /** The detail page of a book, opened the way the reader catalog and web pages open it. */
    static Intent detailIntent(int bookId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), com.melmelor.lereader.ui.activity.FragmentActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("fragmenttag", "DetailFragment");
        return intent;
    }
}
