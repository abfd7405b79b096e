// Stand-in for the slider library's description animation: no animation.
package com.makerot.libs.newer.Animations;

public class DescriptionAnimation {
}
