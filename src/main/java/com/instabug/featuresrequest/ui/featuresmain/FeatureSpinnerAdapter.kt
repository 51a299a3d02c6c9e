package com.instabug.featuresrequest.ui.featuresmain

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import com.instabug.featuresrequest.R

/**
 * Custom ArrayAdapter for Spinner to have independent control over
 * item layout and dropdown layout.
 */
class FeatureSpinnerAdapter(
    private val context: Context,
    private val itemLayoutId: Int,
    private val dropDownLayoutId: Int,
    private val items: ArrayList<String>
) : ArrayAdapter<String>(context, itemLayoutId, items) {

    private var selectedPosition: Int = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(dropDownLayoutId, parent, false)

        view?.findViewById<RadioButton>(R.id.spinnerDropDownItemRadioButton)?.let { radioButton ->
            radioButton.text = items[position]
            radioButton.isChecked = position == selectedPosition
        }

        return view ?: super.getView(position, null, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(itemLayoutId, parent, false)

        view?.findViewById<TextView>(R.id.spinnerItemTextView)?.let { textView ->
            textView.text = items[position]
        }

        return view ?: super.getView(position, null, parent)
    }
}
