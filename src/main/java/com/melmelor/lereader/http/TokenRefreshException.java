package com.melmelor.lereader.http;

/**
 * <p>等待token刷新时抛出的异常</p>
 */

public class TokenRefreshException extends RuntimeException {
}
