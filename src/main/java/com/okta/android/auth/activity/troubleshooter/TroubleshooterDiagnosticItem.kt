package com.okta.android.auth.activity.troubleshooter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker

class TroubleshooterDiagnosticItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val troubleshooterGroupItem: TroubleshooterGroupItem,
    val troubleshooterItemTypes: List<TroubleshooterItemChecker>,
    val onClickItem: () -> Unit,
)
