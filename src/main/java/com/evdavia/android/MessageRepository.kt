/*
 * Holds the one-shot message stream shared through Koin between posters and the activity.
 */
package com.evdavia.android

import com.evdavia.android.custom.SingleLiveEvent
import com.evdavia.android.model.Message

/** Messages for the user (server messages, view models' messages); AppActivity shows them. */
class MessageRepository {
    val message = SingleLiveEvent<Message>()
}
