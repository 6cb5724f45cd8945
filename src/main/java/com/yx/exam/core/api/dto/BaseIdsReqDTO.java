/*
 * Request body that names a list of record ids for batch actions such as delete.
 */
package com.yx.exam.core.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BaseIdsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> ids;
}
