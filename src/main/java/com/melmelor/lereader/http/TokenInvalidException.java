package com.melmelor.lereader.http;

/**
 * Code 402: the token expired; data is the envelope's data as JSON text, holding a new token.
 */
public class TokenInvalidException extends RuntimeException {
    private final String data;

    public TokenInvalidException(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
