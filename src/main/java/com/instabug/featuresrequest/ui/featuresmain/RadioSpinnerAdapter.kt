package com.instabug.featuresrequest.ui.featuresmain

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.instabug.featuresrequest.R

class RadioSpinnerAdapter(
    private val context: Context,
    @LayoutRes private val itemLayoutRes: Int,
    @LayoutRes private val dropDownLayoutRes: Int,
    private val items: ArrayList<Any>
) : ArrayAdapter<Any>(context, itemLayoutRes, items) {

    /**
     * Gets or sets the selected option in the Spinner.
     */
    var selectedPosition: Int = 0

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownItemView: View? = convertView ?: LayoutInflater.from(context)
            .inflate(dropDownLayoutRes, parent, false)

        val dropDownItemRadioButton: RadioButton? = dropDownItemView
            ?.findViewById(R.id.spinnerDropDownItemRadioButton)

        dropDownItemRadioButton?.let {
            it.text = items[position] as CharSequence?
            it.isChecked = position == selectedPosition
        }

        // Else return the default view
        return dropDownItemView ?: super.getView(position, null, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView: View? = convertView ?: LayoutInflater.from(context)
            .inflate(itemLayoutRes, parent, false)

        val itemTextView: TextView? = itemView?.findViewById(R.id.spinnerItemTextView)

        // Set the text of the Spinner as the selected item in the Array
        itemTextView?.let { it.text = items[position] as CharSequence? }

        // Else return the default view
        return itemView ?: super.getView(position, null, parent)
    }

}
