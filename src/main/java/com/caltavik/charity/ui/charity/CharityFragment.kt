package com.caltavik.charity.ui.charity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.button.ButtonLayoutBinding
import app.renveria.DispatchingClickListener
import com.caltavik.duas.R

/**
 * The charity screen that CharityActivity shows (written here: the tree held only its Hilt base).
 * Its layout fragment_charity binds through ButtonLayoutBinding; the button shares the app
 * through DispatchingClickListener case 16, which logs share_app with appGeneralAnalytics (set by its Hilt_ base).
 */
class CharityFragment : Hilt_CharityFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ButtonLayoutBinding>(inflater, R.layout.fragment_charity, container, false)
        binding.button.setOnClickListener(DispatchingClickListener(this, 16))
        return binding.root
    }
}
