/*
 * A fragment whose whole view is fragment_select_phone_setting. It is inflated without attaching
 * because the fragment manager adds the view to the container itself.
 */
package com.ch999.product.selectphone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ch999.product.R

class SelectPhoneSettingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_phone_setting, container, false)
}
