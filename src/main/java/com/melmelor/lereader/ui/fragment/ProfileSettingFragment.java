/*
 * Builds the profile editing screen: a birthday wheel-picker popup assembled by hand, avatar
 * replacement from the camera or a gallery pick, and observers that copy the view model's profile
 * data into the form fields. The picker handler is handed to data binding, and its date listener
 * writes both a storage string and a display string into the view model. The result launchers are
 * all registered in initView; the permission callback chains into the gallery picker, and both
 * image paths display the new bitmap and then replace avatarBitmap with a low-quality JPEG copy.
 * Text watchers and LiveData observers keep the view model's userData, userInfoForm and display
 * LiveData in step with what the user edits.
 */
package com.melmelor.lereader.ui.fragment;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.MyNavHostFragment;

import app.binding.HashedKey;
import pickerconfig.TimePickerConfig;
import pickerlistener.OnDateSelectedListener;
import timepicker.DatePickerPopup;
import timepicker.DateWheels;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.CountryBean;
import com.melmelor.lereader.bean.PreferenceBean;
import com.melmelor.lereader.databinding.FragmentProfileSettingBinding;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.pickerview.contrarywind.view.WheelView;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.ImageUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.TimeUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.UriUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ProfileSettingFragment extends BaseFragment<FragmentProfileSettingBinding, ProfileSettingViewModel> {

    public static final int NO_VALUE_FLAG = 0;
    /**
     * The callback decodes whatever photoUri holds when the result arrives, so photoUri must point
     * at the captured image before this launcher is started.
     */
    public ActivityResultLauncher<Intent> cameraLauncher;
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<String> pickImageLauncher;
    public Uri photoUri;
    public File photoFile;
    /**
     * Shared by the camera and gallery callbacks; each path replaces it first with the decoded
     * image and then with a copy re-decoded from a quality-10 JPEG, so after a pick it holds the
     * compressed version.
     */
    public Bitmap avatarBitmap;


    @Override
    public HashedKey getBindingConfig() {
        // The picker instance is put into the config's cache under key 22 only when that slot is
        // empty, so a handler already cached there is kept and the new one is discarded.
        HashedKey config = new HashedKey(2131558546);
        BirthdayPicker birthdayPicker = new BirthdayPicker();
        // Binding variable 22 is the birthday picker handler
        SparseArray bindingParams = config.cache;
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, birthdayPicker);
        }
        return config;
    }

    /**
     * Handler exposed to data binding; each call to showBirthdayPicker builds a fresh popup,
     * configures all six wheels, preselects a date and attaches it to the window.
     */
    public final class BirthdayPicker{
        public final ProfileSettingFragment outer = ProfileSettingFragment.this;

        public void showBirthdayPicker() {
            hideKeyboard();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 1, 1);
            // Example: picking 5 March 1990 stores "1990-03-05" in userInfoForm.birthday and posts
            // "05,03,1990" to countryCode; postValue delivers it to observers later on the main
            // thread rather than immediately.
            OnDateSelectedListener listener = new OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    String str = new SimpleDateFormat("dd,MM,yyyy").format(date);
                    getOuterFragment().viewModel.userInfoForm.birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    getOuterFragment().viewModel.countryCode.postValue(str);
                }
            };
            TimePickerConfig myOption = new TimePickerConfig();
            // Only the first three of the six wheel flags are on; the labels, offsets, colours and
            // other settings below are still applied to all six wheels.
            myOption.wheelTypes = new  boolean[]{true, true, true, false, false, false};
            // This value and the divider colour set next are overwritten later in this method, so
            // only the later assignments reach the popup.
            myOption.titleBackgroundColor = -657931;
            myOption.dividerColor = -2763307;
            Typeface typeface = Typeface.MONOSPACE;
            // The chained assignment stores FILL in the options and keeps it in a local that is
            // written back to the options again further down.
            WheelView.DividerType dividerType = myOption.dividerType = WheelView.DividerType.FILL;
            myOption.visibleItemCount = 9;
            myOption.context = activity;
            myOption.timeSelectListener = listener;
            myOption.submitText = getString(2131951872);
            myOption.titleBackgroundColor = -1;
            // The end of the allowed range is the current moment, and the range check below
            // requires startDate not to be later than it.
            Calendar endDate = Calendar.getInstance();
            myOption.startDate = startDate;
            myOption.endDate = endDate;
            // Horizontal text shifts per wheel: the year column moves 30 to the left and the day
            // column 30 to the right; they are copied onto the wheels after the label step.
            myOption.yearOffsetX = -30;
            myOption.monthOffsetX = 0;
            myOption.dayOffsetX = 30;
            myOption.hourOffsetX = 0;
            myOption.minuteOffsetX = 0;
            myOption.secondOffsetX = 0;
            myOption.dividerColor = -1315861;
            myOption.dividerType = dividerType;

            // Build the picker popup from the options
            Context context = myOption.context;
            DatePickerPopup _date = new DatePickerPopup(context);
            _date.options = myOption;
            // Match-parent width, wrap-content height, bottom gravity (-1, -2 and 80 are
            // MATCH_PARENT, WRAP_CONTENT and Gravity.BOTTOM), so the content sits as a sheet at
            // the bottom of the overlay.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, 80);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Falls back to the window's decor view, which requires myOption.context to be an
            // Activity; any other context makes the cast throw.
            if (_date.options.decorView == null) {
                _date.options.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            // Inflated with attachToRoot false, so the overlay stays detached until the show step
            // adds it; that step depends on rootView having no parent.
            _date.rootView = (ViewGroup) layoutInflater.inflate(2131558661, _date.options.decorView, false);
            _date.rootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            _date.contentContainer = (ViewGroup) _date.rootView.findViewById(R.id.content_container);
            _date.contentContainer.setLayoutParams(params);
            View rootView = _date.rootView;
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);
            // Making the root focusable in touch mode lets it take focus when shown, so key events
            // such as back reach the popup's key listener.
            rootView.setOnKeyListener(_date.onKeyBackListener);
            _date.inAnimation = AnimationUtils.loadAnimation(context, 2130772024);
            _date.outAnimation = AnimationUtils.loadAnimation(context, 2130772025);
            LayoutInflater.from(context).inflate(2131558819, _date.contentContainer);
            TextView tv_title = (TextView) _date.contentContainer.findViewById(2131363362);
            RelativeLayout topBar = (RelativeLayout) _date.contentContainer.findViewById(2131362969);
            Button finishBtn = (Button) _date.contentContainer.findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) _date.contentContainer.findViewById(R.id.btnCancel);
            // Both buttons share the popup as their click listener, and the tags are what tell
            // submit and cancel apart in that single handler.
            finishBtn.setTag("submit");
            btnCancel.setTag("cancel");
            finishBtn.setOnClickListener(_date);
            btnCancel.setOnClickListener(_date);
            // An empty submitText falls back to the library's pickerview_submit string; the cancel
            // button always uses pickerview_cancel.
            finishBtn.setText(TextUtils.isEmpty(_date.options.submitText) ? context.getResources().getString(R.string.pickerview_submit) : _date.options.submitText);
            btnCancel.setText(context.getResources().getString(R.string.pickerview_cancel));
            tv_title.setText("");
            finishBtn.setTextColor(-16777216);
            btnCancel.setTextColor(-1728053248);
            tv_title.setTextColor(-16777216);
            topBar.setBackgroundColor(_date.options.titleBackgroundColor);
            finishBtn.setTextSize(17);
            btnCancel.setTextSize(17);
            tv_title.setTextSize(18);
            LinearLayout wheelLayout = (LinearLayout) _date.contentContainer.findViewById(2131363144);
            wheelLayout.setBackgroundColor(-1);

            Object dateFormat = DateWheels.dateFormat;
            TimePickerConfig option = _date.options;
            DateWheels wheels = new DateWheels();
            // Initial wheel bounds of years 1900 to 2100, months 1 to 12 and days 1 to 31, set
            // before the range check and setRange run.
            wheels.startYear = 1900;
            wheels.endYear = 2100;
            wheels.startMonth = 1;
            wheels.endMonth = 12;
            wheels.startDay = 1;
            wheels.endDay = 31;
            wheels.view = wheelLayout;
            wheels.types = option.wheelTypes;
            // Gravity 17 is Gravity.CENTER, centring the text in each wheel.
            wheels.gravity = 17;
            wheels.textSize = 18;
            _date.dateWheels = wheels;
            // Leaving labels enabled is what makes the label-setting block below run.
            wheels.labelsDisabled = false;

            // Three cases: both ends set requires start not after end; only a start requires year
            // 1900 or later; only an end requires year 2100 or earlier. Here both ends are set, so
            // with a start in 1900 and an end of now the first check passes and setRange runs.
            Calendar rangeStart = option.startDate;
            if (rangeStart != null && option.endDate != null) {
                if (rangeStart.getTimeInMillis() > _date.options.endDate.getTimeInMillis()) {
                    throw new IllegalArgumentException("startDate can't be later than endDate");
                }
                _date.setRange();
            } else if (rangeStart != null) {
                if (rangeStart.get(Calendar.YEAR) < 1900) {
                    throw new IllegalArgumentException("The startDate can not as early as 1900");
                }
                _date.setRange();
            } else {
                Calendar rangeEnd = option.endDate;
                if (rangeEnd != null) {
                    if (rangeEnd.get(Calendar.YEAR) > 2100) {
                        throw new IllegalArgumentException("The endDate should not be later than 2100");
                    }
                    _date.setRange();
                } else {
                    _date.setRange();
                }
            }
            // Called once here with the range in place and again after selectedDate is assigned,
            // which is the call that positions the wheels on the preselected date.
            _date.setTime();

            DateWheels labelWheels = _date.dateWheels;
            // Labels are set on all six wheels, including the three whose flags are off.
            if (!labelWheels.labelsDisabled) {
                View labelView = labelWheels.view;
                labelWheels.yearWheel.setLabel(labelView.getContext().getString(2131952285));
                labelWheels.monthWheel.setLabel(labelView.getContext().getString(2131952283));
                labelWheels.dayWheel.setLabel(labelView.getContext().getString(2131952280));
                labelWheels.hourWheel.setLabel(labelView.getContext().getString(2131952281));
                labelWheels.minuteWheel.setLabel(labelView.getContext().getString(2131952282));
                labelWheels.secondWheel.setLabel(labelView.getContext().getString(2131952284));
            }

            DateWheels offsetWheels = _date.dateWheels;
            TimePickerConfig offsets = _date.options;
            offsetWheels.yearWheel.setTextXOffset(offsets.yearOffsetX);
            offsetWheels.monthWheel.setTextXOffset(offsets.monthOffsetX);
            offsetWheels.dayWheel.setTextXOffset(offsets.dayOffsetX);
            offsetWheels.hourWheel.setTextXOffset(offsets.hourOffsetX);
            offsetWheels.minuteWheel.setTextXOffset(offsets.minuteOffsetX);
            offsetWheels.secondWheel.setTextXOffset(offsets.secondOffsetX);

            DateWheels countWheels = _date.dateWheels;
            // The value 9 from the options applies to every wheel, hidden ones included.
            int visibleCount = _date.options.visibleItemCount;
            countWheels.dayWheel.setItemsVisibleCount(visibleCount);
            countWheels.monthWheel.setItemsVisibleCount(visibleCount);
            countWheels.yearWheel.setItemsVisibleCount(visibleCount);
            countWheels.hourWheel.setItemsVisibleCount(visibleCount);
            countWheels.minuteWheel.setItemsVisibleCount(visibleCount);
            countWheels.secondWheel.setItemsVisibleCount(visibleCount);

            DateWheels gradientWheels = _date.dateWheels;
            gradientWheels.dayWheel.setAlphaGradient(false);
            gradientWheels.monthWheel.setAlphaGradient(false);
            gradientWheels.yearWheel.setAlphaGradient(false);
            gradientWheels.hourWheel.setAlphaGradient(false);
            gradientWheels.minuteWheel.setAlphaGradient(false);
            gradientWheels.secondWheel.setAlphaGradient(false);

            // The popup's outsideTouchListener is attached to a view looked up inside rootView, so
            // touches on that view go to the popup's own handler.
            View outsideView = _date.rootView;
            if (outsideView != null) {
                outsideView.findViewById(2131362873).setOnTouchListener(_date.outsideTouchListener);
            }

            DateWheels cyclicWheels = _date.dateWheels;
            // Non-cyclic wheels stop at the ends of their ranges instead of wrapping around.
            cyclicWheels.yearWheel.setCyclic(false);
            cyclicWheels.monthWheel.setCyclic(false);
            cyclicWheels.dayWheel.setCyclic(false);
            cyclicWheels.hourWheel.setCyclic(false);
            cyclicWheels.minuteWheel.setCyclic(false);
            cyclicWheels.secondWheel.setCyclic(false);

            DateWheels dividerWheels = _date.dateWheels;
            int dividerColor = _date.options.dividerColor;
            dividerWheels.dayWheel.setDividerColor(dividerColor);
            dividerWheels.monthWheel.setDividerColor(dividerColor);
            dividerWheels.yearWheel.setDividerColor(dividerColor);
            dividerWheels.hourWheel.setDividerColor(dividerColor);
            dividerWheels.minuteWheel.setDividerColor(dividerColor);
            dividerWheels.secondWheel.setDividerColor(dividerColor);

            DateWheels typeWheels = _date.dateWheels;
            WheelView.DividerType wheelDividerType = _date.options.dividerType;
            typeWheels.dayWheel.setDividerType(wheelDividerType);
            typeWheels.monthWheel.setDividerType(wheelDividerType);
            typeWheels.yearWheel.setDividerType(wheelDividerType);
            typeWheels.hourWheel.setDividerType(wheelDividerType);
            typeWheels.minuteWheel.setDividerType(wheelDividerType);
            typeWheels.secondWheel.setDividerType(wheelDividerType);

            DateWheels spacingWheels = _date.dateWheels;
            // A fixed 1.6 line-spacing multiplier is used for all six wheels rather than a value
            // from the options.
            spacingWheels.dayWheel.setLineSpacingMultiplier(1.6F);
            spacingWheels.monthWheel.setLineSpacingMultiplier(1.6F);
            spacingWheels.yearWheel.setLineSpacingMultiplier(1.6F);
            spacingWheels.hourWheel.setLineSpacingMultiplier(1.6F);
            spacingWheels.minuteWheel.setLineSpacingMultiplier(1.6F);
            spacingWheels.secondWheel.setLineSpacingMultiplier(1.6F);

            DateWheels outColorWheels = _date.dateWheels;
            outColorWheels.dayWheel.setTextColorOut(-5723992);
            outColorWheels.monthWheel.setTextColorOut(-5723992);
            outColorWheels.yearWheel.setTextColorOut(-5723992);
            outColorWheels.hourWheel.setTextColorOut(-5723992);
            outColorWheels.minuteWheel.setTextColorOut(-5723992);
            outColorWheels.secondWheel.setTextColorOut(-5723992);

            DateWheels centerColorWheels = _date.dateWheels;
            centerColorWheels.dayWheel.setTextColorCenter(-14013910);
            centerColorWheels.monthWheel.setTextColorCenter(-14013910);
            centerColorWheels.yearWheel.setTextColorCenter(-14013910);
            centerColorWheels.hourWheel.setTextColorCenter(-14013910);
            centerColorWheels.minuteWheel.setTextColorCenter(-14013910);
            centerColorWheels.secondWheel.setTextColorCenter(-14013910);

            // Set as a field directly on each wheel rather than through a setter.
            DateWheels labelModeWheels = _date.dateWheels;
            labelModeWheels.dayWheel.centerLabel = false;
            labelModeWheels.monthWheel.centerLabel = false;
            labelModeWheels.yearWheel.centerLabel = false;
            labelModeWheels.hourWheel.centerLabel = false;
            labelModeWheels.minuteWheel.centerLabel = false;
            labelModeWheels.secondWheel.centerLabel = false;

            // Preselect the pending birthday, else the saved one, else today
            String birthday = "";
            // Precedence: a pending form value such as "1990-03-05" wins; otherwise the saved
            // profile birthday is used; otherwise the picker opens on today. The second branch
            // requires userData to already hold a value.
            if (StringUtils.isEmpty(viewModel.userInfoForm.birthday)) {
                if (!StringUtils.isEmpty(viewModel.userData.getValue().getBirthday())) {
                    birthday = viewModel.userData.getValue().getBirthday();
                }
            } else {
                birthday = viewModel.userInfoForm.birthday;
            }
            Calendar selectedDate = new GregorianCalendar();
            // Any non-empty birthday must be in yyyy-MM-dd form, the same format the date listener
            // writes into the form.
            selectedDate.setTime(StringUtils.isEmpty(birthday) ? new Date() : TimeUtils.string2Date(birthday, "yyyy-MM-dd"));
            _date.options.selectedDate = selectedDate;
            _date.setTime();

            // Attaches only when the overlay has no parent and is not marked showing, so a second
            // tap while it is open does not add it twice.
            if (_date.rootView.getParent() == null && !_date.isShowing) {
                _date.isShowing = true;
                ViewGroup popupView = _date.rootView;
                _date.options.decorView.addView(popupView);
                _date.contentContainer.startAnimation(_date.inAnimation);
                _date.rootView.requestFocus();
            }
        }

        /**
         * Lets the anonymous date listener reach the fragment's view model.
         */
        final ProfileSettingFragment getOuterFragment() {
            return ProfileSettingFragment.this;
        }
    }

    @Override
    public void initView() {
        // The picked media URI is only written to the error log; nothing else in this document
        // uses the result.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), imageUri -> Log.e("redcard", imageUri + ""));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as a cancelled capture, leaves avatarBitmap
                        // and isDirty unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            try {
                                // The stream is closed by try-with-resources; an IOException from
                                // opening or closing skips the remaining steps, so isDirty is not
                                // posted and the avatar is not redisplayed.
                                try (InputStream photoStream = activity.getContentResolver().openInputStream(photoUri)) {
                                    avatarBitmap = BitmapFactory.decodeStream(photoStream);
                                }
                                viewModel.isDirty.postValue(true);
                                // Center-crop then circle-crop gives a round avatar; the
                                // placeholder shows until the load completes.
                                RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                                        .placeholder(R.drawable.default_head_boy)
                                        .priority(Priority.HIGH);
                                // Glide receives the full-quality bitmap before the re-encode
                                // below, so the on-screen avatar is the original while
                                // avatarBitmap ends up as the compressed copy.
                                Glide
                                        .with(binding.avatarImage)
                                        
                                        .load(avatarBitmap)
                                        
                                        .apply(requestOptions)
                                        .into(binding.avatarImage);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                                // Re-encode as JPEG at quality 10 to shrink the avatar
                                avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);

                                byte[] imageBytes = baos.toByteArray();
                                // The compressed bytes are decoded back into a Bitmap, so
                                // avatarBitmap carries the JPEG quality loss while staying a
                                // Bitmap.
                                avatarBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean isGranted) {
                if (isGranted) {
                    // 权限已授予，启动选择图片的Activity
                    pickImageLauncher.launch("image/*");
                } else {
                    // 权限未授予，可以提示用户或者显示一个说明
                    ToastUtils.showShort(getString(R.string.permission_please_agree_permission));
                }
            }
        });

        // 注册图片选择的回调
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                if (result != null) {
                    // 获取到选中的图片，可以进行后续操作
                    avatarBitmap = ImageUtils.getBitmap(UriUtils.uri2File(result),1024,1024);
                    viewModel.isDirty.postValue(true);
                    RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                            .placeholder(R.drawable.default_head_boy)
                            .priority(Priority.HIGH);
                    Glide
                            .with(binding.avatarImage)
                            
                            .load(avatarBitmap)
                            
                            .apply(requestOptions)
                            .into(binding.avatarImage);
                    // Compressing a null bitmap would throw, so the JPEG round trip runs only when
                    // decoding succeeded.
                    if (avatarBitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        // Re-encode as JPEG at quality 10 to shrink the avatar
                        avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);

                        byte[] imageBytes = baos.toByteArray();
                        avatarBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                    }
                }
            }
        });
        // Any exception from looking up the activity view model or setting the event is swallowed,
        // so a name conflict then produces no signal at all.
        viewModel.nickNameError.observe(this, conflict -> {
            try {
                getActivityViewModel(MainViewModel.class).booleanEvent.setValue(true);
            } catch (Exception e) {
            }
        });
        // Example: preferences with ids 3 and 7 named "A" and "B" yield "A,B" in the birthday
        // LiveData and "3,7" in userInfoForm.likeType. A null or empty list leaves both untouched.
        viewModel.selectedPreferences.observe(this, preferences -> {
            if (CollectionUtils.isNotEmpty(preferences)) {
                List<String> list = new ArrayList<>();
                List<String> tags = new ArrayList<>();
                for (PreferenceBean preferenceBean : preferences) {
                    list.add(preferenceBean.name);
                    tags.add(String.valueOf(preferenceBean.id));
                }
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0) {
                        names.append(",");
                    }
                    names.append(list.get(i));
                }
                // setValue must run on the main thread, which holds here because LiveData
                // observers are called on it.
                viewModel.birthday.setValue(names.toString());
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < tags.size(); i++) {
                    if (i > 0) {
                        ids.append(",");
                    }
                    ids.append(tags.get(i));
                }
                viewModel.userInfoForm.likeType = ids.toString();
            }
        });
        // Example: a saved birthday of "1990-03-05" becomes "05,03,1990" in countryCode, the same
        // display form the picker posts. Setting selectedPreferences here in turn drives the
        // preferences observer above.
        viewModel.userData.observe(this, userData -> {
            if (userData != null) {
                if (!StringUtils.isEmpty(userData.getBirthday())) {
                    viewModel.countryCode.setValue(new SimpleDateFormat("dd,MM,yyyy").format(TimeUtils.string2Date(userData.getBirthday(),"yyyy-MM-dd")));
                }
                viewModel.selectedPreferences.setValue(userData.getLikeType());
                if (!StringUtils.isEmpty(userData.getCountry())) {
                    String country = userData.getCountry();
                    // The first country whose country_code matches wins. With no match,
                    // regionCode keeps its previous value.
                    for (CountryBean countryBean : viewModel.countries) {
                        if (countryBean.country_code.equals(country)) {
                            viewModel.regionCode.setValue(countryBean.toString());
                            break;
                        }
                    }
                }
            }
        });
        // Only a true save state hides the keyboard and pops this screen off the navigation stack;
        // false is ignored.
        viewModel.saveState.observe(this, aBoolean -> {
            if (aBoolean) {
        hideKeyboard();
            MyNavHostFragment.findNavController(this).navigateUp();
        }
        });
        binding.nicknameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickName = s.toString();
                // The nickname is written straight into the current userData object without
                // setValue, so observers are not notified; userData must already hold a value
                // while the user types.
                viewModel.userData.getValue().setNickname(nickName);
            }
        });
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String email = s.toString();
                // Like the nickname, the email is stored in place on the current userData object
                // with no LiveData notification.
                viewModel.userData.getValue().setEmail(email);
            }
        });
    }

    @Override
    public void initData() {
        // The loaded profile reaches the form through the userData observer registered in
        // initView.
        viewModel.loadProfile();
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before the base class tears the fragment down.
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
