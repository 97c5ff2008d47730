/*
 * Implements SeekBar.OnSeekBarChangeListener with empty bodies, so subclasses override only the
 * callbacks they use.
 */
package com.melmelor.lereader.bean

import android.widget.SeekBar

abstract class SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
