/*
 * Feedback form that shows a live character count and lets the user attach a picked image.
 * getBindingConfig hands the layout an ImagePicker, whose pickImage stores the caller's LiveData
 * as viewModel.uploadImage before opening a picker. On API 33 and later the system photo picker
 * opens directly. Earlier versions first ask for storage read permission and then open a
 * GetContent chooser. Both result callbacks turn the returned Uri into a bitmap and post it to the
 * stored LiveData, and a submit event shows a toast and navigates up.
 */
package com.melmelor.lereader.ui.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.binding.HashedKey
import com.jakewharton.rxbinding4.widget.textChanges
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.bean.UploadImageBean
import com.melmelor.lereader.databinding.FragmentFeedbackBinding
import com.melmelor.lereader.model.FeedbackViewModel
import com.melmelor.lereader.util.ImageUtils
import com.melmelor.lereader.util.ToastUtils
import com.melmelor.lereader.util.UriUtils
import com.melmelor.lereader.util.tracker.aws.TrackerServices

open class FeedbackFragment : BaseFragment<FragmentFeedbackBinding, FeedbackViewModel>() {
    /**
     * All three launchers are registered in onCreate, before the fragment is started, as the
     * Activity Result API requires. They must be set before pickImage runs.
     */
    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var getContentLauncher: ActivityResultLauncher<String>

    override fun getBindingConfig(): HashedKey {
        val config = HashedKey(R.layout.fragment_feedback)
        // A new ImagePicker is built on each call but stored only if key 22 is still empty.
        val imagePicker = ImagePicker()
        val params = config.cache
        if (params.get(22) == null) {
            params.put(22, imagePicker)
        }
        return config
    }

    override fun initView() {

        // On each submit event, shows the success toast and leaves this screen by navigating up
        // one destination.
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            ToastUtils.showToast(resources.getString(R.string.feedback_success))
            NavHostFragment.findNavController(this).navigateUp()
        }

        // skipInitialValue keeps the counter untouched until the first edit. After that, typing
        // "hello" shows "5/500".
        binding.contentInput.textChanges()
            .skipInitialValue()
            .subscribe { count ->
                binding.countText.setText("${count.length}/500")
            }
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        pickMediaLauncher =
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
                ActivityResultCallback { uri: Uri? ->
                    if (uri != null) {
                        // The picked image is read through a file, decoded with 1024, 1024 passed
                        // to getBitmap, and posted. postValue works from any thread.
                        val file = UriUtils.uri2File(uri)
                        val bitmap = ImageUtils.getBitmap(file, 1024, 1024)
                        viewModel.uploadImage.postValue(UploadImageBean(bitmap))
                    }
                })
        // A denied permission only shows a toast, and no chooser is opened.
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                ActivityResultCallback { isGranted ->
                    if (isGranted) {
                        getContentLauncher.launch("image/*")
                    } else {
                        ToastUtils.showShort(getString(R.string.please_grant_photo_permission))
                    }
                })

        getContentLauncher =
            registerForActivityResult(
                ActivityResultContracts.GetContent(),
                ActivityResultCallback { uri: Uri? ->
                    if (uri != null) {
                        // Handle the returned Uri
                        val file = UriUtils.uri2File(uri)
                        val bitmap = ImageUtils.getBitmap(file, 1024, 1024)
                        viewModel.uploadImage.postValue(UploadImageBean(bitmap))
                    }
                })
        // super.onCreate runs after all registrations, so every launcher exists before the base
        // class sets anything up.
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen is paused, so it does not stay open over the
        // next screen.
        hideKeyboard()
    }

    /**
     * Inner class, so it reaches the fragment's launchers and view model; outer exposes that
     * fragment as a field.
     */
    inner class ImagePicker {
        @JvmField val outer = this@FeedbackFragment

        fun pickImage(image: MutableLiveData<UploadImageBean?>) {
            TrackerServices.getInstance().clickUpload(FeedbackFragment::class.java)
            // The target LiveData is swapped in before launching, so the result callback posts the
            // bitmap to the slot that started this pick.
            viewModel.uploadImage = image
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickMediaLauncher.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            } else {
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }
}
