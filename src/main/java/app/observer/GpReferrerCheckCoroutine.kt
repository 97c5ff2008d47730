package app.observer

import android.content.Context
import android.net.Uri
import com.melmelor.lereader.bean.AttrCheckResultBean
import com.melmelor.lereader.model.MainViewModel
import com.melmelor.lereader.ui.activity.MainActivity
import com.melmelor.lereader.util.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun gpReferrerCheckCoroutine(
    scope: CoroutineScope, attrCheckResultBean: AttrCheckResultBean,
    activity: Context, contain: Ref.BooleanRef, model: MainViewModel, referrerUrl:String?
) {
    val targetUri = Uri.Builder()
        .scheme("lereader")
        .authority("lereader_main")
        .appendQueryParameter("book_id", "${attrCheckResultBean.bookId}")
        .appendQueryParameter("link_id", "${attrCheckResultBean.linkId}")
        .appendQueryParameter("dest", "book_content")
        .apply {
            if (attrCheckResultBean.chapterId != null) {
                appendQueryParameter("chapter_id", "${attrCheckResultBean.chapterId}")
            }
        }
        .build()
    LogUtil.getInstance().appendBuffer("referrer get: [targetUri:$targetUri]")
    // Fire-and-forget on Dispatchers.Default. Navigation below runs immediately on the calling
    // thread, so the attribution may still be in progress when the reader opens.
    scope.launch(kotlinx.coroutines.Dispatchers.Default) {
        MainViewModel.bindAttributionAsyncDefaults(model,
            attrCheckResultBean?.webSign,
            "${attrCheckResultBean.linkId}",
            "google-play",
            "gp-referrer",
            referrerUrl
        )
    }
    (activity as MainActivity).navigateToReadByUri(
        targetUri,
        "google-play",
        "gp-referrer"
    )
        // The Context must be a MainActivity. Otherwise the cast above throws ClassCastException
        // and the flag stays unchanged.
        contain.element = true
}
