package app.util

/**
 * A part of the app that AppExtendUtils.applyExtendMethod extends.
 */
interface AppExtendTarget
