package app.task

import android.content.pm.PackageManager
import android.view.View
import androidx.activity.FullyDrawnReporter
import androidx.room.InvalidationTracker
import com.applovin.impl.D_2
import com.applovin.impl.d0_2
import com.applovin.impl.x7
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1uSDK
import com.facebook.internal.G_2
import com.facebook.internal.u
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.util.i_2
import com.ironsource.cs
import com.ironsource.ed
import com.ironsource.gl
import com.ironsource.`in`
import com.ironsource.qr
import com.ironsource.w5_2
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.databinding.ActivityReadBinding
import com.melmelor.lereader.model.ReadViewModel
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.wiget.read.scroll.ContentView
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.omsdk.OMInjector
import config.ConfigResolver
import config.LogSourceFlag
import lifecycle.AppStateMonitor
import logging.LogCategory
import proto.AndroidAppInfo
import proto.AppInfo
import proto.TimingMetric
import transport.LogTransport
import transport.MetricsUploader
import transport.UploadRateLimiter
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock

/**
 * Runs one deferred action on [target]; [kind] selects which one.
 */
class TaskDispatcher(val target: Any, val kind: Int) : Runnable {
  override fun run() {
    // Each kind casts target to one fixed type, so a kind paired with a target of another type
    // fails with ClassCastException. Kinds 4 to 10, 12 to 16 and 18 to 21 only pass the cast
    // target to a static method. Any kind not listed, including negatives and anything above 23,
    // falls to the ReadActivity branch.
    when (kind) {
      0 -> {
        val pendingMap = target as KeyValueStore.PendingMap
        // The queued-task slot is cleared before the snapshot is taken, so a change made while
        // this runs can queue a new task instead of being lost.
        pendingMap.queuedTask.set(null)
        var snapshot: Map<String, String>? = null
        synchronized(pendingMap) {
          // The mark shows unsaved changes; if it is unset, no snapshot is taken and nothing is
          // written.
          if (pendingMap.mapReference.isMarked) {
            val keyValueMap = pendingMap.mapReference.reference
            // The copy is made under the map's own lock, so later edits cannot alter the map
            // passed to the writer.
            synchronized(keyValueMap) { snapshot = Collections.unmodifiableMap(HashMap(keyValueMap.data)) }
            val atomicMarkableReference = pendingMap.mapReference
            // The mark is reset while still holding pendingMap's lock, so a change that marks it
            // again after this point schedules another write.
            atomicMarkableReference.set(atomicMarkableReference.reference, false)
          }
        }
        // The write happens outside both locks, using the store that owns this pending map and its
        // write flag.
        snapshot?.let { map ->
          val store = pendingMap.`this$0`
          store.writer.writeMap(store.storeId, map, pendingMap.writeFlag)
        }
      }
      1 -> {
        val lifeStartFragment = target as BaseFragment<*, *>

        // Sets the loaded flag only on the first run; later runs change nothing.
        if (!lifeStartFragment.isLoaded) {
          lifeStartFragment.isLoaded = true
        }
      }
      2 -> {
        val fullyDrawnReporter = target as FullyDrawnReporter
        fullyDrawnReporter.fullyDrawnReported()

      }
      3 -> {
        val roomTracker = target as InvalidationTracker
        roomTracker.refreshVersionsAsync()
      }
      4 -> {
        com.applovin.impl.adview.a_2.u(target as com.applovin.impl.adview.a_2)
      }
      5 -> {
        d0_2.i(target as d0_2)
      }
      6 -> {
        com.applovin.impl.mediation.h_2.k(target as com.applovin.impl.mediation.h_2)
      }
      7 -> {
        com.applovin.impl.sdk.d.c(target as com.applovin.impl.sdk.d)
      }
      8 -> {
        com.applovin.impl.sdk.k_2.j(target as com.applovin.impl.sdk.k_2)
      }
      9 -> {
        x7.c(target as x7)
      }
      10 -> {
        AFLogger.c(target as Array<AFh1uSDK>)
      }
      11 -> {
        // The flag update and the signal in finally both hold the lock cache.e, so threads waiting
        // on cache.f see the flag change before they are woken.
        val cache = target as u
        cache.e.withLock {
          cache.d = false
        }
        // Drop the oldest cache files until at most 1048576 bytes and 1024 files remain
        var totalBytes = 0L
        // Example: 1100 files totalling 500000 bytes stay under the byte limit, so the loop
        // removes the first 76 queue entries and stops at 1024 files.
        var fileCount = 0L
        try {
          G_2.a_2.a(
            LogCategory.CACHE,
            "u",
            "trim started"
          )
          val priorityQueue = PriorityQueue<u.e>()
          // A null listing leaves both totals at zero, so the loop below does not run.
          val arrayOfFiles = cache.c_3.listFiles(u.a_2.a)
          if (arrayOfFiles != null) {
            for (file in arrayOfFiles) {
              val modifiedFile = u.e(file)
              priorityQueue.add(modifiedFile)
              G_2.a_2.a(
                LogCategory.CACHE,
                "u",
                "  trim considering time=${modifiedFile.b} name=${file.name}"
              )
              totalBytes += file.length()
              fileCount += 1
            }
          }
          // The loop continues while either limit is exceeded, so both limits must be met before
          // it stops.
          while (totalBytes > 1048576 || fileCount > 1024) {
            val oldestFile = priorityQueue.remove().a
            G_2.a_2.a(
              LogCategory.CACHE,
              "u",
              "  trim removing ${oldestFile.name}"
            )
            // The length is read before delete() so the running total matches the file's size.
            totalBytes -= oldestFile.length()
            fileCount -= 1
            oldestFile.delete()
          }
        } finally {
          // This runs even if listing, logging or deleting throws, so waiters on cache.f are not
          // left blocked.
          cache.e.withLock { cache.f.signalAll() }
        }
      }
      12 -> {
        cs.b.c(target as qr)
      }
      13 -> {
        ed.H(target as ed)
      }
      14 -> {
        gl.l(target as gl)
      }
      15 -> {
        `in`.P(target as `in`)
      }
      16 -> {
        w5_2.I(target as w5_2)
      }
      17 -> {
        // The next chapter's loading page was appended last.
        (target as ContentView).binding.recyclerView.adapter?.let { it.notifyItemInserted(it.itemCount - 1) }
      }
      18 -> {
        val iUnityAdsTokenListener = target as IUnityAdsTokenListener
        UnityAdsImplementation.b(iUnityAdsTokenListener)
      }
      19 -> {
        val scarBannerContainer = target as ScarBannerContainer
        ScarBannerContainer.a(scarBannerContainer)
      }
      20 -> {
        val vungleInitializer = target as VungleInitializer
        VungleInitializer.b(vungleInitializer)
      }
      21 -> {
        val oMInjector = target as OMInjector
        OMInjector.a(oMInjector)
      }
      22 -> {
        val appStartTrace = target as AppStartTrace
        // p is a once-only guard: only the first run sets it and adds the metric; later runs
        // record nothing.
        if (appStartTrace.p == null) {
          appStartTrace.p = Timer()
          val metricBuilder = TimingMetric.newBuilder()
          metricBuilder.setName("_experiment_preDrawFoQ")
          metricBuilder.setStartTime(appStartTrace.b().a)
          metricBuilder.setDuration(appStartTrace.b().b(appStartTrace.p))
          val metric = metricBuilder.build()
          val traceBuilder = appStartTrace.e
          traceBuilder.addChild(metric)
          // The metric is added to the trace builder before that builder is handed to d.
          appStartTrace.d(traceBuilder)
        }
      }
      23 -> {
        val uploader = target as MetricsUploader
        val app = uploader.app
        app.ensureActive()
        uploader.context = app.context
        // This must come after context is assigned, since packageName is read from that context.
        uploader.packageName = uploader.context.packageName
        uploader.configResolver = ConfigResolver.getInstance()
        uploader.rateLimiter = UploadRateLimiter(uploader.context, i_2(100L, 1L, TimeUnit.MINUTES))
        uploader.appStateMonitor = AppStateMonitor.getInstance()
        val transportFactoryProvider = uploader.transportFactoryProvider
        val configResolver = uploader.configResolver
        // The flag singleton is created lazily under the class lock, so concurrent runs share one
        // instance.
        val logSourceFlag = synchronized(LogSourceFlag::class.java) {
          if (LogSourceFlag.instance == null) {
            LogSourceFlag.instance = LogSourceFlag()
          }
          LogSourceFlag.instance
        }
        // A known remote config value wins and is cached; otherwise use the cached name
        val logSourceValue = configResolver.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L)
        val logSourceNames = LogSourceFlag.logSourceNames
        // Example: a remote value found in logSourceNames is saved to the device cache and used. A
        // value that is not a key falls back to the cached string, and to "FIREPERF" if nothing is
        // cached.
        val mappedName = if (logSourceNames.containsKey(logSourceValue)) logSourceNames[logSourceValue] else null
        val logSourceName: String
        if (mappedName != null) {
          configResolver.deviceCache.setValue("com.google.firebase.perf.LogSourceName", mappedName)
          logSourceName = mappedName
        } else {
          val cachedName = configResolver.getCachedString(logSourceFlag)
          logSourceName = if (cachedName.b()) cachedName.a() else "FIREPERF"
        }
        uploader.logTransport = LogTransport(transportFactoryProvider, logSourceName)
        val appStateMonitor = uploader.appStateMonitor
        // Only a weak reference is stored, so the subscriber list does not keep the uploader
        // instance alive.
        val weakReference = WeakReference(MetricsUploader.instance)
        synchronized(appStateMonitor.subscribers) {
          appStateMonitor.subscribers.add(weakReference)
        }
        val appInfoBuilder = AppInfo.newBuilder()
        uploader.appInfoBuilder = appInfoBuilder
        val currentApp = uploader.app
        currentApp.ensureActive()
        appInfoBuilder.setAppId(currentApp.options.appId)
        val androidInfoBuilder = AndroidAppInfo.newBuilder()
        androidInfoBuilder.setPackageName(uploader.packageName)
        androidInfoBuilder.applyDefaults()
        val context = uploader.context
        // The version name stays empty if the package lookup throws NameNotFoundException or
        // versionName is null.
        var str = ""
        try {
          str = context.packageManager.getPackageInfo(
            context.packageName,
            0
          ).versionName ?: ""
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        androidInfoBuilder.setVersionName(str)
        appInfoBuilder.setAndroidInfo(androidInfoBuilder)
        // The flag is set only after the transport and app info are ready.
        uploader.isInitialized.set(true)
        // Events queued before initialization are drained one at a time. Each one is handed to the
        // executor wrapped in a kind-20 task, and the loop stops when the queue is empty.
        while (true) {
          val linkedQueue = uploader.pendingEvents
          if (linkedQueue.isEmpty()) break
          val poll = linkedQueue.poll()
          poll?.let { event ->
            uploader.executor.execute(D_2(20, uploader, event))
          }
        }
      }
      else -> {
        val activity = target as ReadActivity
        // The bulk unlock value may be null, for example before the view model has loaded it,
        // which hides the bar below.
        val value = (activity.viewModel as ReadViewModel).bulkUnlock.value
        val readToolbar = (activity.binding as ActivityReadBinding).toolbarInclude
        // The discount text is shown only when the toolbar has an action view and a value exists.
        // Otherwise the action bar is hidden.
        if (readToolbar.tvAction != null && value != null) {
          val string = activity.getString(
            R.string.current_discount, value.maxRate
          )
          (activity.binding as ActivityReadBinding).toolbarInclude.tvAction.text = string
          // A maxRate of 0 means there is no discount, so the bar is hidden even though its text
          // was just set.
          if (value.maxRate == 0) {
            (activity.binding as ActivityReadBinding).toolbarInclude.layoutActionBar.visibility = View.GONE
          } else {
            (activity.binding as ActivityReadBinding).toolbarInclude.layoutActionBar.visibility = View.VISIBLE
          }
        } else {
          readToolbar.layoutActionBar.visibility = View.GONE
        }
      }
    }
  }
}
