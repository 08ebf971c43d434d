// Stand-in for Firebase Dynamic Links, a link service that is not reachable here: each link gets a
// short link https://<domain>/<n>, kept in memory, which an opening intent resolves back to the link.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object FirebaseDynamicLinks {
    private val links = mutableMapOf<Uri, Uri>()

    @JvmStatic
    fun getInstance() = this

    fun createDynamicLink() = DynamicLink.Builder()

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val shortLink = intent.data ?: return Tasks.forResult(null)
        val link = links[shortLink] ?: return Tasks.forException(IllegalArgumentException("Unknown link $shortLink"))
        return Tasks.forResult(PendingDynamicLinkData(link))
    }

    internal fun shorten(domain: String, link: Uri) = Uri.parse("https://$domain/${links.size + 1}").also { links[it] = link }
}

class DynamicLink {
    class Builder {
        private var link = Uri.EMPTY
        private var domain = ""

        fun setLink(link: Uri) = apply { this.link = link }

        fun setDynamicLinkDomain(domain: String) = apply { this.domain = domain }

        /** The tags serve only the service's preview page, which has no counterpart here. */
        fun setSocialMetaTagParameters(parameters: SocialMetaTagParameters) = this

        fun buildShortDynamicLink(): Task<ShortDynamicLink> = FirebaseDynamicLinks.shorten(domain, link)
                .let { Tasks.forResult(ShortDynamicLink(it)) }
    }

    class SocialMetaTagParameters {
        class Builder {
            fun setTitle(title: String?) = this
            fun setDescription(description: String?) = this
            fun setImageUrl(imageUrl: Uri?) = this
            fun build() = SocialMetaTagParameters()
        }
    }
}

class ShortDynamicLink(val shortLink: Uri)

class PendingDynamicLinkData(val link: Uri)
