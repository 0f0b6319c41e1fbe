package com.norvazo.calclite.Activity

// TEMPORARY (lead's branch only): screens that parallel steps are writing, so Home compiles;
// removed when those steps merge.
class SettingsActivity : RootClass()
class HistoryActivity : RootClass()
