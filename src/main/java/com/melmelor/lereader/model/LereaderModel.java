/*
 * A BaseViewModel that adds no state or behaviour of its own.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.databinding.BaseViewModel;

public class LereaderModel extends BaseViewModel {

    public LereaderModel(){
    }

}
