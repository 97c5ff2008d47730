/*
 * Routes several unrelated callback interfaces through one object whose owner and payload fields
 * carry the context each callback needs, cast to the type that callback expects. The event-loading
 * path reads a batch of stored events for one transport context and tops it up with events of
 * other priorities. It then loads their metadata rows in one query and rebuilds each event with
 * its metadata. The other callbacks store a downloaded file on a task handler, bridge a Deferred
 * to a callback future, start a crash-shielded session check, forward task completion and purchase
 * queries, and handle list item clicks chosen by kind.
 */
package app.dispatch

import app.appevents.BlurEffects
import app.observer.ShareOrCommentObserver
import app.codeless.ActivationTrigger
import app.codeless.CodelessManager
import kotlinx.coroutines.Deferred
import app.crashshield.CrashShield
import app.model.Model
import app.model.ModelManager
import recommend.RecommendPopup
import app.priority.Priority
import com.facebook.share.widget.ShareDialog
import app.transport.TransportContext

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.facebook.internal.K_2
import com.facebook.internal.q_2
import com.facebook.share.model.ShareLinkContent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import com.melmelor.lereader.App
import com.melmelor.lereader.bean.BookInfoBean
import com.melmelor.lereader.bean.ShareTypeBean
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.http.CommonParamsInterceptor
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.BookShareViewModel
import com.melmelor.lereader.ui.dialog.BookShareDialog
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.Utils
import com.melmelor.lereader.util.billing.BillingClientLifecycle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.melmelor.lereader.wiget.gallery.GalleryLayoutManager

import java.io.File
import java.util.HashMap
import java.util.HashSet

/**
 * Each instance serves only the callbacks whose casts match its owner and payload; calling any
 * other callback fails at its first cast. Only onItemClick reads kind.
 */
class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : EventStore.Function, CallbackToFutureAdapter.Resolver<Any?>, K_2.a_2, OnCompleteListener<Any?>,
    PurchasesResponseListener, ActivationTrigger.Listener, BlurEffects.Callback, OnItemClickListener {

    /**
     * Stores the model and the downloaded file on the owner's task handler before running its
     * callback, so the callback sees both; a null callback is skipped.
     */
    override fun onFileDownloaded(file: File) {
        val slave = owner as ModelManager.TaskHandler
        slave.model = payload as Model
        slave.file = file
        slave.callback?.run()
    }

    /**
     * Returns a mutable list of persisted events: up to loadBatchSize events for the payload's
     * context and priority, then the rest of the batch filled from the other priorities in enum
     * order.
     */
    override fun apply(o: Any?): Any {
        val database = o as SQLiteDatabase
        val store = owner as EventStore
        val config = store.config
        val limit = config.loadBatchSize()
        val transportContext = payload as TransportContext
        val list = store.loadEvents(database, transportContext, limit)
        // Fill the remaining batch with events of the other priorities
        for (priority in Priority.values()) {
            // The context's own priority is skipped because its events were loaded first.
            if (priority != transportContext.priority()) {
                // Recomputed on each pass because the list grows: with a batch size of 50 and 30
                // events loaded, the next priority is asked for at most 20, and once the batch is
                // full the loop stops.
                val remaining = config.loadBatchSize() - list.size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining))
            }
        }
        // Groups the metadata rows by event id.
        val map = HashMap<Long, MutableSet<EventStore.Metadata>>()
        // Builds the id list inline, so ids 3, 7 and 9 give the selection event_id IN (3,7,9).
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as PersistedEvent).id())
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        // No selection arguments, grouping, having or ordering are passed, so rows arrive in
        // whatever order the database returns them.
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // The event's set is created on its first row and reused for its later rows.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close()
        }
        // Attach the loaded metadata to each event that has any
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            // Events with no metadata rows stay in the list as loaded.
            if (!map.containsKey(event.id())) {
                continue
            }
            // Copies the stored event into a builder and adds every metadata pair, keeping the
            // original id and transport context.
            val eventBuilder = event.event().toBuilder()
            for (metadata in map[event.id()]!!) {
                eventBuilder.addMetadata(metadata.key, metadata.value)
            }
            // Replacing through the iterator swaps the entry in place without shifting positions,
            // so the list must be mutable.
            iterator.set(DefaultPersistedEvent(event.id(), event.transportContext(), eventBuilder.build()))
        }
        return list
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The deferred's outcome completes the future; the payload is the future's tag.
        val deferred = owner as Deferred<Any?>
        // invokeOnCompletion runs the handler at once if the deferred has already finished.
        // getCompleted is reached only when the cause is null, so it reads a finished value.
        deferred.invokeOnCompletion {
            if (it == null) completer.set(deferred.getCompleted())
            else if (it is java.util.concurrent.CancellationException) completer.setCancelled()
            else completer.setException(it)
        }
        // The returned payload serves as the future's tag.
        return payload
    }

    override fun activateAppEvents() {
        // Returns at once while the crash shield marks CodelessManager as crashing. Any throwable
        // inside is reported to the shield instead of propagating.
        if (CrashShield.isObjectCrashing(CodelessManager::class.java)) {
            return
        }
        try {
            val appId = payload as String
            val settings = owner as q_2?
            val codelessEventsEnabled = settings != null && settings.j
            var codelessSetupEnabled = false
            // The setup flag stays false if k_2 is marked as crashing or its calls throw, and then
            // no session check starts.
            if (!CrashShield.isObjectCrashing(com.facebook.k_2::class.java)) {
                try {
                    com.facebook.k_2.a.e()
                    codelessSetupEnabled = com.facebook.k_2.h.a()
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, com.facebook.k_2::class.java)
                }
            }
            // Both flags must be true before the session check starts.
            if (codelessEventsEnabled && codelessSetupEnabled) {
                val manager = CodelessManager.INSTANCE
                if (CrashShield.isObjectCrashing(manager)) {
                    return
                }
                try {
                    // Only one session check may run at a time
                    if (CodelessManager.isCheckingSession) {
                        return
                    }
                    // The flag is set before the task is queued and cleared only by the queued
                    // task, so a call made in between returns early.
                    CodelessManager.isCheckingSession = true
                    // Without the Graph service the session check finds no indexing session.
                    com.facebook.c.d().execute { CodelessManager.isCheckingSession = false }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, manager)
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, CodelessManager::class.java)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Passes the owner service, the payload intent and the finished task to the service's
        // static handler.
        EnhancedIntentService.b(owner as EnhancedIntentService, payload as Intent, task)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 7 handles clicks in the share dialog's type list; every other kind smooth-scrolls
        // the owner's gallery list to the clicked position.
        when (kind) {
            7 -> {
                val b1 = owner as BookShareDialog
                val shareTypeAdapter = payload as BookShareDialog.ShareTypeAdapter
                // The clicked share type is read from the adapter's data at the clicked position.
                val item: ShareTypeBean = shareTypeAdapter.data[position] as ShareTypeBean

                // The map holds the same book, user and platform values that go into the URL, so
                // the signature covers exactly those three parameters.
                val map = HashMap<String, String>()
                val bookInfo: BookInfoBean? = b1.bookInfo
                // Missing book info gives book id 0, both in the signed map and in the URL.
                map["book_id"] = (bookInfo?.id ?: 0).toString()
                map["user_id"] = User.getSafeDiskUserId().toString()
                map["platform"] = "0"
                val sign = CommonParamsInterceptor.generateApiSecret(map)
                val host = RetrofitService.getHost()
                val bookId = b1.bookInfo?.id ?: 0
                val safeDiskUserId = User.getSafeDiskUserId()
                // The path is appended directly to the host with no separator added: for book 12
                // and user 5 the URL ends with
                // middle/share?book_id=12&user_id=5&sign=<sign>&platform=0.
                val shareUrl = StringBuilder().append(host).append("middle/share?book_id=").append(bookId)
                    .append("&user_id=").append(safeDiskUserId)
                    .append("&sign=").append(sign).append("&platform=0").toString()
                // Item id 1 shares the link through the dialog's share dialog and id 2 copies it;
                // any other id does nothing.
                if (item.id == 1) {
                    try {
                        val app: Application = Utils.getApp()
                        (app as App).isSplashShown = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val linkBuilder = ShareLinkContent.Builder()
                    linkBuilder.setContentUrl(Uri.parse(shareUrl))
                    val content = linkBuilder.build()
                    (b1.shareDialogLazy.value as ShareDialog).show(content)
                    b1.trackShare("Facebook")
                } else if (item.id == 2) {
                    // Copies the URL as plain text, shows a toast, reports share type 2 for the
                    // view model's book through the service, then records the copy.
                    val clipboard = b1.requireContext().getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("shareUrl", shareUrl))
                    ToastUtils.showLong(b1.resources.getString(2131951618))
                    val model: BookShareViewModel = b1.viewModel
                    RetrofitService.getInstance().share(model.bookId, 2).subscribe(ShareOrCommentObserver(model, 2, 0))

                    b1.trackShare("copy")
                }
            }
            else -> {
                val owner_ = owner as RecommendPopup
                val manager: RecyclerView = owner_.binding.rv
                val layoutManager = payload as GalleryLayoutManager
                // No RecyclerView.State is passed, and the layout manager scrolls the owner's list
                // to the clicked position.
                layoutManager.smoothScrollToPosition(manager, null, position)
            }
        }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, list: MutableList<Purchase>) {
        // Hands the payload string, billing result and purchase list to the lifecycle's static
        // handler.
        BillingClientLifecycle.handleInappConsumeSearchResult(
            owner as BillingClientLifecycle,
            payload as String,
            result,
            list
        )
    }
}
