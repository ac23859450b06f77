// Stand-in for the JPush client SDK: keeps the push settings; no push service reaches this machine.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
