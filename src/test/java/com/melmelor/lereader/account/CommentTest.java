package com.melmelor.lereader.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmelor.lereader.R;
import com.melmelor.lereader.browse.DetailTest;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.ui.activity.ReportActivity;
import com.melmelor.lereader.ui.fragment.BookCommentFragment;
import com.melmelor.lereader.ui.fragment.DetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CommentTest extends Screens {
    // A book's reviews from its detail page; a review's like reaches the server; a review opens its thread with its reply listed, where a
    // blocked reply is refused and kept as the draft in the one reply box, and a reply reaches the server.
    @Test
    public void reviewsAndReplyThread() throws Exception {
        startMain();
        int id = data("publish_book_comment", "book_id", "2", "content", "Loved the harbour scenes").getAsJsonObject().get("comment_id").getAsInt();
        Activity activity = DetailTest.open(2);
        tap(shown(activity).binding.reviewsLayout);
        // The reviews page shows no box until its write bar is touched, then one, which holds a refused review as the draft.
        BookCommentFragment reviews = find(activity, BookCommentFragment.class);
        assertTrue(all(activity.getWindow().getDecorView(), EditText.class).isEmpty());
        tap(reviews.binding.bottomLayout);
        EditText box = (EditText) reviews.binding.inputView.getChildAt(0);
        assertEquals(List.of(box), all(activity.getWindow().getDecorView(), EditText.class));
        box.setText("see spamlink");
        tap(reviews.binding.inputView.getChildAt(1));
        tap(reviews.binding.container);
        tap(reviews.binding.bottomLayout);
        assertEquals(List.of(box), all(activity.getWindow().getDecorView(), EditText.class));
        assertEquals("see spamlink", box.getText().toString());
        tap(reviews.binding.container);
        View review = row(activity.getWindow().getDecorView(), "Loved the harbour scenes");
        tap(review.findViewById(R.id.ivLike));
        assertTrue(calls().toString(), calls().contains("/star_book_comment"));
        JsonObject liked = data("get_book_comment", "book_id", "2", "page", "1", "page_size", "10").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(id, liked.get("id").getAsInt());
        assertEquals(1, liked.get("star_count").getAsInt());
        assertTrue(texts(review).toString(), texts(review).contains("1"));
        data("publish_book_comment", "pid", String.valueOf(id), "content", "Same here");
        tap(review);
        CommentCommentActivity thread = (CommentCommentActivity) launch(shadowOf(activity).getNextStartedActivityForResult().intent);
        for (int i = 0; i < 60 && !texts(thread.getWindow().getDecorView()).contains("Same here"); i++) settle();
        assertTrue(texts(thread.getWindow().getDecorView()).contains("Loved the harbour scenes"));
        tap(thread.binding.bottomLayout);
        EditText field = (EditText) thread.binding.inputView.getChildAt(0);
        assertEquals(List.of(field), all(thread.getWindow().getDecorView(), EditText.class));
        field.setText("see spamlink");
        tap(thread.binding.inputView.getChildAt(1));
        assertEquals(thread.getString(com.melmelor.lereader.R.string.request_error), ShadowToast.getTextOfLatestToast());
        // A tap beside the open input closes it; the refused reply is the draft when the input opens again.
        tap(thread.binding.headerLayout);
        assertTrue(all(thread.getWindow().getDecorView(), EditText.class).isEmpty());
        tap(thread.binding.bottomLayout);
        assertEquals(List.of(field), all(thread.getWindow().getDecorView(), EditText.class));
        assertEquals("see spamlink", field.getText().toString());
        field.setText("Me too");
        tap(thread.binding.inputView.getChildAt(1));
        JsonArray replies = data("get_book_comment", "pid", String.valueOf(id), "page", "1", "page_size", "10").getAsJsonObject().getAsJsonArray("data");
        assertEquals(2, replies.size());
        assertEquals("Me too", replies.get(0).getAsJsonObject().get("content").getAsString());
    }

    // A review from the detail page: no box until the comment button is touched, then one; a refused review is the draft when it
    // opens again, and a posted one closes the input and reaches the server.
    @Test
    public void reviewFromDetailPage() throws Exception {
        startMain();
        Activity activity = DetailTest.open(2);
        DetailFragment detail = shown(activity);
        View root = activity.getWindow().getDecorView();
        assertTrue(all(root, EditText.class).isEmpty());
        tap(detail.binding.commentButton);
        EditText box = (EditText) detail.binding.floatInput.getChildAt(0);
        assertEquals(List.of(box), all(root, EditText.class));
        box.setText("see spamlink");
        tap(detail.binding.floatInput.getChildAt(1));
        tap(detail.binding.inputLayout);
        assertTrue(all(root, EditText.class).isEmpty());
        tap(detail.binding.commentButton);
        assertEquals(List.of(box), all(root, EditText.class));
        assertEquals("see spamlink", box.getText().toString());
        box.setText("A fine read");
        tap(detail.binding.floatInput.getChildAt(1));
        assertTrue(all(root, EditText.class).isEmpty());
        assertEquals("A fine read", data("get_book_comment", "book_id", "2", "page", "1", "page_size", "10").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("content").getAsString());
    }

    // The detail page once its chapters and recommendations show: their arrival moves what lies below them, so a touch waits for it.
    private static DetailFragment shown(Activity activity) throws InterruptedException {
        DetailFragment detail = find(activity, DetailFragment.class);
        for (int i = 0; i < 60 && (detail.binding.randomRecycler.getChildCount() == 0 || detail.binding.chapterRecycler.getChildCount() == 0); i++) settle();
        return detail;
    }

    // The fan ranking of a book lists the top giver with the amount.
    @Test
    public void fanRanking() throws Exception {
        startMain();
        data("reward", "book_id", "2", "giftid", "2");
        Activity activity = DetailTest.open(2);
        tap(find(activity, DetailFragment.class).binding.fansLayout);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("My gifts: 50"));
    }

    // A comment is reported with a reason from the server's list and a description.
    @Test
    public void reportComment() throws Exception {
        startMain();
        int id = data("publish_book_comment", "book_id", "2", "content", "Spam spam").getAsJsonObject().get("comment_id").getAsInt();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportActivity.class);
        intent.putExtra("pid", id);
        ReportActivity report = (ReportActivity) launch(intent);
        for (int i = 0; i < 60 && !texts(report.getWindow().getDecorView()).contains("Spoilers"); i++) settle();
        tap(row(report.getWindow().getDecorView(), "Spoilers"));
        report.binding.contentInput.setText("Gives away the ending");
        tap(report.binding.submitButton);
        assertTrue(calls().contains("/report_book_comment"));
        assertTrue(report.isFinishing());
    }
}
