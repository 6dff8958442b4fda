package ui.web.popup

/** The quality radio listener under the name the popup builds it by. */
typealias QualityCheckListener = QualityChoiceListener
