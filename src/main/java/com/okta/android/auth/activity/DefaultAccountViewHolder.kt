package com.okta.android.auth.activity

import android.view.View
import com.okta.android.auth.R
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.ManageAccountDefaultAccountBinding
import androidx.core.text.HtmlCompat

class DefaultAccountViewHolder(val manageAccountDefaultAccountBinding: ManageAccountDefaultAccountBinding) :
    ManageAccountViewHolder(manageAccountDefaultAccountBinding.root) {
    
    private fun refreshUI(isDefaultAccount: Boolean, orgDisplayName: String) {
        val displayName = manageAccountDefaultAccountBinding.root.context.getString(R.string.okta_fastpass_2)
        if (isDefaultAccount) {
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountCheckIcon.visibility = View.VISIBLE
            manageAccountDefaultAccountBinding.manageAccountSetupDefaultAccountButton.visibility = View.GONE
           
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountDescription.visibility = View.VISIBLE
            
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountTitle.text = manageAccountDefaultAccountBinding.root.context.getString(R.string.account_defaut_title, displayName, orgDisplayName)
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountDescription.text = manageAccountDefaultAccountBinding.root.context.getString(R.string.account_default_description, displayName)
            
        } else {
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountCheckIcon.visibility = View.INVISIBLE
            manageAccountDefaultAccountBinding.manageAccountSetupDefaultAccountButton.visibility = View.VISIBLE
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountDescription.visibility = View.VISIBLE
            
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountTitle.text = manageAccountDefaultAccountBinding.root.context.getString(R.string.account_nondefaut_title, displayName)
            manageAccountDefaultAccountBinding.manageAccountDefaultAccountDescription.text = HtmlCompat.fromHtml(
                manageAccountDefaultAccountBinding.root.context.getString(R.string.account_nondefault_description, orgDisplayName, displayName),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }
    
    fun setTextAndListener(
        enrollment: EnrollmentDisplayInfo,
        isDefault: Boolean,
        listener: View.OnClickListener
    ) {
        
        val orgName = enrollment.orgDisplayName
        refreshUI(isDefault, orgName)
        
        manageAccountDefaultAccountBinding.manageAccountSetupDefaultAccountButton.setOnClickListener { v ->
            refreshUI(true, orgName)
            listener.onClick(v)
        }
    }
}
