/*
 * Edits the user's nickname with ProfileSettingViewModel. initData loads the profile and opens the
 * keyboard on the input. initView enables the save container only for trimmed text longer than two
 * characters, moves the cursor to the end of the loaded nickname, and on a true saveState hides
 * the keyboard and navigates up.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.MyNavHostFragment;

import app.binding.HashedKey;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.databinding.FragmentEditNikenameBinding;
import com.melmelor.lereader.model.ProfileSettingViewModel;

public class EditNikeNameFragment extends BaseFragment<FragmentEditNikenameBinding, ProfileSettingViewModel> {
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_edit_nikename);
        ClickProxy clickProxy = new ClickProxy();
        SparseArray params = config.cache;
        // binding variable 22 receives the click proxy
        if (params.get(22) == null) {
            params.put(22, clickProxy);
        }
        return config;
    }

    @Override
    public final void initView() {
        // The save label is underlined by wrapping the string in an HTML u tag.
        binding.saveView.setText(Html.fromHtml("<u>" + getString(R.string.edit_nike_name_text) + "</u>"));
        binding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // a nickname longer than two characters can be saved
                binding.rootLayout.setBackgroundResource(s.toString().trim().length() > 2 ? R.drawable.shape_round_primary_6 : R.drawable.shape_round_e5);
                // Clickability follows the same rule as the background; for example, "  ab " trims
                // to two characters and stays grey and unclickable, while "abc" turns primary and
                // clickable.
                binding.rootLayout.setClickable(s.toString().trim().length() > 2 && s.toString().trim().length() > 0);
            }

            @Override
            public final void afterTextChanged(Editable s) {

            }
        });
        viewModel.hasUser.observe(this, status -> {
            if (status) {
                binding.nicknameInput.requestFocus();
                // Requires userData to hold a user with a non-null nickname whenever hasUser emits
                // true.
                binding.nicknameInput.setSelection(viewModel.userData.getValue().getNickname().length());
            }
        });
        viewModel.saveState.observe(this, aBoolean -> {
            if (aBoolean) {
                // The keyboard is hidden before navigating up so it does not stay open over the
                // previous screen.
                hideKeyboard();
                MyNavHostFragment.findNavController(this).navigateUp();
            }
        });
    }

    @Override
    public final void initData() {
        viewModel.loadProfile();
        // Focus is requested first because the input method shows the keyboard only for the
        // focused view.
        binding.nicknameInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.nicknameInput, 0);
    }

    public final class ClickProxy {
        public final EditNikeNameFragment fragment = EditNikeNameFragment.this;
    }
}
