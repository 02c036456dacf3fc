package com.evdavia.android.model

/** An entry of the init data's list; the app reads none of its fields. */
class Country
