/*
 * Describes a move from the side menu to the info screen as an action id plus a Bundle holding
 * title and an optional body, which navigation passes to the destination.
 */
package app.flows.sidemenu.inject

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import sk.it.overpass.R
import sk.it.utils.StringResource

/**
 * Navigation action to the side-menu info screen; getArguments() packs title and body under the same keys
 * SideMenuInfoFragmentArgs reads back.
 */
data class ActionSideMenuFragmentToSideMenuInfoFragment(
    val title: StringResource,
    val body: StringResource?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_sideMenuFragment_to_sideMenuInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Chosen by StringResource's class, not the instance; Parcelable wins if the class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            result.putParcelable("title", this.title as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            result.putSerializable("title", this.title as Serializable)
        } else {
            throw UnsupportedOperationException(StringResource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No else branch is needed: if StringResource were neither type, the title branch has
        // already thrown. A null body is still stored, so the "body" key is present with a null
        // value.
        if (Parcelable::class.java.isAssignableFrom(StringResource::class.java)) {
            result.putParcelable("body", this.body as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StringResource::class.java)) {
            result.putSerializable("body", this.body as Serializable?)
        }
        return result
    }
}
