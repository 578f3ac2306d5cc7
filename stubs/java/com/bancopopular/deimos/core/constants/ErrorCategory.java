// Stand-in for the "deimos" company framework's error categories, which no registry serves.
package com.bancopopular.deimos.core.constants;

import org.springframework.http.HttpStatus;

public enum ErrorCategory {
    INVALID_REQUEST(HttpStatus.BAD_REQUEST);

    private final HttpStatus status;

    ErrorCategory(HttpStatus status) {
        this.status = status;
    }

    public HttpStatus getStatus() {
        return status;
    }
}
