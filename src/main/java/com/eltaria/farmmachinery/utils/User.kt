/*
 * A process-wide holder whose two fields stay null until set. RelationViewModel fills
 * relationBean.
 */
package com.eltaria.farmmachinery.utils

import com.eltaria.farmmachinery.bean.RelationBean
import com.eltaria.farmmachinery.bean.UserBean

object User {
    var userBean: UserBean? = null
    var relationBean: RelationBean? = null
}
