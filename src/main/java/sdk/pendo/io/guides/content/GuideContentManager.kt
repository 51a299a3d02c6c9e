/*
 * Keeps one GuideActor per guide id while that guide's content or images are being prepared. The
 * actor is released when the guide's status stream first reports READY, or when that stream
 * completes. Both load methods follow the same order: create the actor, register it, attach the
 * cleanup subscriptions, then start preparation, so the map already holds the actor if a status
 * arrives during preparation.
 */
package sdk.pendo.io.guides.content

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.models.GuideModel
import sdk.pendo.io.models.GuideStatus
import sdk.pendo.io.network.guides.GuideActor
import io.reactivex.functions.Predicate as j

class GuideContentManager {
    val actors = HashMap<String, GuideActor>()

    fun loadGuideContent(model: GuideModel) {
        val actor = GuideActor(model, GuidesManager)
        actors[model.guideId] = actor

        // Drop the actor once the guide reports READY
        model.status
            .filter(j<GuideStatus> { it.status == GuideStatus.READY })
            .firstElement()
            .subscribe {
                actors.remove(model.guideId)
            }
        // Completion of the status stream also removes the entry, which covers a guide whose
        // stream ends without ever emitting READY.
        model.status.ignoreElements().subscribe { ->
            actors.remove(model.guideId)
        }

        actor.prepareGuideContent()
    }

    fun loadGuideImages(model: GuideModel) {
        val actor = GuideActor(model, GuidesManager)
        actors[model.guideId] = actor

        // Drop the actor once the guide reports READY
        model.status
            .filter(j<GuideStatus> { it.status == GuideStatus.READY })
            .firstElement()
            .subscribe {
                actors.remove(model.guideId)
            }
        model.status.ignoreElements().subscribe { ->
            actors.remove(model.guideId)
        }

        actor.prepareGuideImages()
    }
}
