/*
 * Binds each recommendation to a row that shows its issue name, and reports a tap with the item
 * and its row position. The base class LoadingFooterAdapter supplies getItem over the list it is
 * given, and the setLoading that the activity calls.
 */
package com.calnovo.app.issue.recommendation.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RecommendationsBackend.Recommendation
import com.audiencemedia.app2338.R
import com.calnovo.app.base.presentation.adapter.LoadingFooterAdapter

class IssueListAdapter(
    context: Context,
    data: List<Recommendation>,
    private val onIssueClick: (Recommendation, Int) -> Unit,
) : LoadingFooterAdapter<Recommendation, IssueListAdapter.IssueViewHolder>(context, data) {

    /**
     * The row layout's root must be a TextView, because the inflated view is cast to one.
     */
    class IssueViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int) =
        IssueViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.issue_list_item, parent, false) as TextView)

    override fun onBindDataViewHolder(holder: IssueViewHolder, position: Int) {
        val recommendation = getItem(position)
        holder.name.text = recommendation.issue.name
        /**
         * The position captured here is the bind-time position, and it is the one reported as the
         * click position.
         */
        holder.itemView.setOnClickListener { onIssueClick(recommendation, position) }
    }
}
