// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine.ImageEngine): a marker interface.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
