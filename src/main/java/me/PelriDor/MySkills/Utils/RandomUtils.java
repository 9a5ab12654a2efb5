package me.PelriDor.MySkills.Utils;

import java.util.Random;

/**
 * 随机数工具类
 */
public final class RandomUtils {

    /**
     * 获取随机的整数
     * 0 <= 返回值 < 100
     * @param percent 未使用
     * @return 随机数
     */
    public static Integer nextPercent(final int percent) {
        // Returns 0 to 99; the argument is ignored.
        return new Random(System.nanoTime()).nextInt(100);
    }
}
