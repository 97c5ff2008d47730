/*
 * Reacts to ReadActivity updates, and the mode set at construction picks how each value is cast
 * and used: 0 jumps to a chapter, 2 launches a purchase, and any mode above 2 steps the chapter
 * seek bar. Mode 1 applies a loaded chapter. It sets VIP state, restarts the limited-discount
 * ticker, decrypts the content, hands it to the page loader or the scroll view, restores the saved
 * page on first layout, then marks the chapter bought and saves progress. firstLayout and
 * lastClickTime are consumed here, so the steps that read them must stay ahead of the lines that
 * clear them.
 */
package app.callbacks2;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.binding.DialogDismissClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.database.entity.ReadRecordEntity;
import com.melmelor.lereader.databinding.DialogOpenFreeBinding;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.dialog.ReadVipExpireDialog;
import com.melmelor.lereader.util.ConvertUtils;
import com.melmelor.lereader.util.ObjectUtils;
import com.melmelor.lereader.util.ResourceUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.rsa.Base64Utils;
import com.melmelor.lereader.util.rsa.RSAProvider;
import com.melmelor.lereader.util.tracker.TrackerFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.observer.DispatchingListener;

/** Content observer shortcuts for ReadActivity. */
public final class ReadContentObserver implements Observer {

    /**
     * Selects the branch in onChanged and never changes; any value other than 0, 1 or 2 takes the
     * default branch.
     */
    public final int mode;
    public final ReadActivity activity;

    public ReadContentObserver(ReadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                // Jump to the requested chapter.
                Integer integer = (Integer) o;
                activity.jumpToChapter(integer);
                break;
            case 1:
                // Apply the loaded chapter content.
                ChapterContenBean chapterContenBean = (ChapterContenBean) o;
                // A null chapter is ignored, and nothing on the activity changes.
                if (chapterContenBean != null) {
                    activity.viewModel.hasPendingOrder = chapterContenBean.getIsReadVip() == 1;
                    // A VIP user arms the vipExpire flag. When a chapter with isReadVip 1 later
                    // loads while the user is no longer VIP, the dialog is shown and the flag is
                    // reset to 0, so it appears once per lapse.
                    if (User.userIsVip()) {
                        SPUtils.getInstance().put("vipExpire", 1);
                    }
                    int vipExpireState = SPUtils.getInstance().getInt("vipExpire", 0);
                    if (activity.viewModel.hasPendingOrder && vipExpireState == 1 && !User.userIsVip()) {
                        // The price reaches the dialog through a static field; the Bundle passed
                        // as arguments is empty.
                        ReadVipExpireDialog.price = activity.viewModel.vipPrice;
                        ReadVipExpireDialog readVipExpireDialog = new ReadVipExpireDialog();
                        Bundle bundle = new Bundle();
                        readVipExpireDialog.setArguments(bundle);
                        readVipExpireDialog.show(activity.getSupportFragmentManager(), "vip_expire");
                        SPUtils.getInstance().put("vipExpire", 0);
                    }
                    activity.binding.scrollReadView.setVipBook(activity.viewModel.hasPendingOrder);
                    activity.canSkipChapter = true;
                    if (chapterContenBean.isLimiteDiscount()) {
                        // Any running ticker is disposed before the countdown is reset. A new one
                        // starts only when there is no disposable or it is disposed.
                        if (activity.disposable != null) {
                            DisposableHelper.dispose(activity.disposable);
                        }
                        // The bean's remaining time is copied into pendingTime before the new
                        // ticker starts.
                        activity.pendingTime = chapterContenBean.getTime().get();
                        chapterContenBean.setTime(activity.pendingTime);
                        if (activity.disposable == null || activity.disposable.isDisposed()) {
                            // One tick per second on the scheduler, mapped and dispatched to the activity.
                            Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
                            // Ticks pass only while the ReadActionListener predicate returns true;
                            // the first false completes the stream and stops the ticker.
                            Observable<Long> mapped = ticks.takeWhile(new ReadActionListener(activity));

                            // Each tick goes to DispatchingListener mode 7, errors go to the
                            // library's missing-error handler, and there is no completion work.
                            // Keeping the observer in activity.disposable lets the next discount
                            // chapter dispose this ticker.
                            LambdaObserver<Long> observer = new LambdaObserver<>(new DispatchingListener(activity, 7), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            mapped.subscribe(observer);
                            activity.disposable = observer;
                        }
                    }
                    Log.d("加载内容", "contentData:" + new Gson().toJson(chapterContenBean));
                    activity.viewModel.loadWelfareTask(true);
                    int progress = chapterContenBean.getSortId();
                    activity.binding.menuPopup.seekBarProgress.setProgress(progress);
                    activity.viewModel.chapterId = chapterContenBean.getChapteId();
                    activity.viewModel.markChapterLoaded(activity.viewModel.chapterId);
                    try {
                        // Content arrives Base64-encoded and encrypted. It is decoded, decrypted
                        // with the public key read from assets, turned into a string and passed
                        // through replaceHtmlTag before being stored back. If any step throws, the
                        // stack trace is printed, the content keeps its received form and loading
                        // continues.
                        if (chapterContenBean.getContent() != null) {
                            String key = ResourceUtils.readAssets2String("rsa_public_key.pem");
                            byte[] contentByte = Base64Utils.decode(chapterContenBean.getContent());
                            byte[] result = RSAProvider.decryptPublicKey(contentByte, key);
                            chapterContenBean.setContent(ConvertUtils.replaceHtmlTag(ConvertUtils.bytes2String(result)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.pageLoader.mChapterContent[1] = chapterContenBean;
                    // Page status 1 opens the chapter with retryCount, after which retryCount is
                    // 3 for later opens.
                    if (activity.pageLoader.getPageStatus() == 1) {
                        activity.pageLoader.openChapter(activity.retryCount);
                        activity.retryCount = 3;
                        // The saved page is restored only while firstLayout is set, and the flag
                        // is cleared below. A chapter with no record, or a preview at or past the
                        // last chapter, starts at page 0.
                        if (activity.firstLayout) {
                            ReadRecordEntity readRecordEntity = DatabaseService.getInstance().getChapterRecord(chapterContenBean.getBookId(), chapterContenBean.getChapteId());
                            if (readRecordEntity != null) {
                                // Example: a preview with chapter id 12 and last chapter 12 opens
                                // at page 0 despite a saved record, while chapter 11 opens at its
                                // saved page_position.
                                if (chapterContenBean.isPreview() && chapterContenBean.getChapteId() >= chapterContenBean.getLastChapte()) {
                                    activity.pageLoader.skipToPage(0, true);
                                } else {
                                    activity.pageLoader.skipToPage(readRecordEntity.getPage_position(), true);
                                }
                            } else {
                                activity.pageLoader.skipToPage(0, true);
                            }
                        }
                    }
                    // Scroll mode restores the saved position as scroll progress only on first
                    // layout. It then loads the chapter and puts its name in errorText, which
                    // ReadDataObserver compares with the visible chapter before sending a read
                    // log.
                    if (activity.isScrollMode()) {
                        if (activity.firstLayout) {
                            ReadRecordEntity readRecordEntity = DatabaseService.getInstance().getChapterRecord(chapterContenBean.getBookId(), chapterContenBean.getChapteId());
                            if (readRecordEntity != null) {
                                activity.binding.scrollReadView.setProgress(readRecordEntity.getPage_position());
                            }
                        }
                        activity.loadChapterIntoScroll(chapterContenBean);
                        activity.viewModel.errorText.setValue(chapterContenBean.getChapteName());
                    } else {
                        // The countdown resumes only when lastClickTime is exactly 15000, and the
                        // offset is then zeroed so it runs once.
                        if (activity.purchaseView != null && activity.purchaseView.getVisibility() == View.VISIBLE && activity.purchaseView.binding.layoutWatchAd.getVisibility() == View.VISIBLE && activity.lastClickTime == 15000) {
                            Log.d("refreshWatch", "开始倒计时");
                            activity.purchaseView.nextChapterTime = 0;
                            activity.purchaseView.refreshWatch(activity.viewModel.lastAdTime + activity.lastClickTime);
                            activity.lastClickTime = 0;
                        }
                    }
                    Log.d("查看数据库", "initListeners: " + DatabaseService.getInstance().findContent(chapterContenBean.getBookId(), chapterContenBean.getChapteId()));
                    // firstLayout is cleared after every applied chapter, so a page or scroll
                    // restore happens only for the first one.
                    activity.firstLayout = false;
                    // The preference is written as soon as the open-free dialog is shown, whether
                    // or not it is tapped. The message's click goes to DialogDismissClickListener
                    // mode 8, which holds this dialog.
                    if (chapterContenBean.canShowFristOpenFree()) {
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        DialogOpenFreeBinding binding = DialogOpenFreeBinding.inflate(inflater);
                        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, R.style.main_dialog)
                                .setView(binding.getRoot())
                                .setBackground(activity.getResources().getDrawable(R.drawable.bg_7_white_ff))
                                .show();
                        SPUtils.getInstance().put("is_opened_Free_cherpt", true);
                        binding.textMessage.setOnClickListener(new DialogDismissClickListener(dialog, 8));
                    }
                    // Only a full, non-preview chapter marks its index entry bought, saves
                    // progress and tracks readedChapter.
                    if (!chapterContenBean.isPreview()) {
                        if (activity.viewModel.indexListEvent.getValue() != null) {
                            List<IndexBean> data = activity.viewModel.indexListEvent.getValue().data;
                            if (!ObjectUtils.isEmpty(data)) {
                                // Every index entry whose id matches is marked bought, and the
                                // adapter is refreshed once after the loop; a null or empty list
                                // skips both.
                                for (IndexBean datum : data) {
                                    if (datum.getId() == chapterContenBean.getChapteId()) {
                                        datum.setIsBuy(1);
                                    }
                                }
                                activity.binding.mAdapter.notifyDataSetChanged();
                            }
                        }
                        activity.saveReadProgress();
                        TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readedChapter",
                                chapterContenBean.getBookId() + "", "book_id",
                                chapterContenBean.getChapteId() + "", activity.readProgress);
                    }
                    activity.viewModel.refreshUserInfo(false);
                }
                break;
            case 2:
                // The value carries nothing; the cast to Void accepts only null.
                Void unused = (Void) o;
                activity.viewModel.launchPurchase(activity, true);
                break;
            default:
                Integer integer1 = (Integer) o;
                // Any positive value moves the seek bar one step forward, and zero or a negative
                // value moves it one step back. For example, progress 7 becomes 8 for value 3 and
                // 6 for value 0.
                int currentProgress = activity.binding.menuPopup.seekBarProgress.getProgress();
                int newProgress = currentProgress + (integer1 > 0 ? 1 : -1);
                activity.binding.menuPopup.seekBarProgress.setProgress(newProgress);
                break;
        }
    }
}
