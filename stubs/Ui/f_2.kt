/*
 * Stand-in for a UXCam internal (the UXCam SDK is not served here) under its minified name: the state object
 * its SurfaceView capture holder keeps beside the view, canvas and dispatcher. The app reads nothing from it.
 */
package Ui

class f_2
