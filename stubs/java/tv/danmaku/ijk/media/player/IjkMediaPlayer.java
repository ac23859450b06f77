// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): only the option category numbers that player options name.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
}
