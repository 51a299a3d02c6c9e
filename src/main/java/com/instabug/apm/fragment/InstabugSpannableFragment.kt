package com.instabug.apm.fragment

/** A fragment that names itself for the fragment spans (the name its steps are recorded under). */
interface InstabugSpannableFragment {
    val instabugName: String
}
