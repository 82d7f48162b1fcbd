package video

/** Stand-in for the UXCam encoder's output handed to the screen-video handler (B_2 kind 28). */
class EncodedOutput
