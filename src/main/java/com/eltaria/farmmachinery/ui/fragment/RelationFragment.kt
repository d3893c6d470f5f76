/*
 * Shows a contact screen whose layout is data-bound to a RelationViewModel, with a phone icon that
 * opens the dialer. The view and binding are created once and kept in the inherited mView. Setup
 * runs once, guarded by the inherited first flag, and only after that are the view model bound and
 * its data requested. Clicks come back to this fragment, which acts as the View.OnClickListener.
 */
package com.eltaria.farmmachinery.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseFragment
import com.eltaria.farmmachinery.databinding.FragmentRelationBinding
import com.eltaria.farmmachinery.ui.viewmodel.RelationViewModel
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.User

class RelationFragment: BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentRelationBinding
    private val viewModel: RelationViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only when mView is null reuses the same view on later calls, so mBinding is
        // assigned only on that first pass.
        if (mView == null){
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_relation, container, false)
            mView = mBinding.root
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Guards initData so the click listener, the binding and the data request are set up only
        // once for the kept view.
        if (first){
            first = false
            initData()
        }
    }

    private fun initData() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = "联系我们"
        requireView().findViewById<RelativeLayout>(R.id.rlLeft).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.ivPhone).setOnClickListener(this)

        mBinding.vm = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        mBinding.lifecycleOwner = this
        viewModel.getData()
    }

    override fun onClick(v: View) {
        // Compares the clicked view with the phone icon; any other view is ignored.
        if (v == requireView().findViewById<ImageView>(R.id.ivPhone)){
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            val intent = Intent(Intent.ACTION_DIAL)
            // Falls back to the default hotline when no contact number is known
            val uri = Uri.parse("tel:${User.relationBean?.tel?.takeIf { it.isNotEmpty() } ?: Constant.PHONE}")
            intent.data = uri
            startActivity(intent)
        }
    }
}
