/*
 * Keeps a process-wide list of open activities in one eagerly created singleton, so all of them
 * can be finished together.
 */
package com.eltaria.farmmachinery.utils

import android.app.Activity

/**
 * The open activities; BaseActivity adds and removes itself.
 */
class ActivityUtil private constructor() {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // Iterates over a copy, so removals made while finishing cannot break the loop.
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
        activities.clear()
    }

    companion object {
        private val instance = ActivityUtil()

        fun get(): ActivityUtil = instance
    }
}
