/**
 * Gives this package's JAXB elements, such as StartExportProcessResponse, one shared XML
 * namespace.
 */
@XmlSchema(namespace = "http://www.eldanex.com/api/xsd")
package com.eldanex.export;

import javax.xml.bind.annotation.XmlSchema;
