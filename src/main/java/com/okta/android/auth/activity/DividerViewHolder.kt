package com.okta.android.auth.activity

import com.okta.android.auth.databinding.ManageAccountDividerBinding

class DividerViewHolder(manageAccountDividerBinding: ManageAccountDividerBinding) :
    ManageAccountViewHolder(manageAccountDividerBinding.root)
