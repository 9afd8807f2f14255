package com.ss.ttm.player;

/** Stand-in for the video engine's custom media data source (type only). */
public interface IMediaDataSource {
}
