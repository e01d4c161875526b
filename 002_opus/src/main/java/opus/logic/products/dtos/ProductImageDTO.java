/*
 * Serializable value object describing one product image: the installation, company and product
 * code it belongs to, a description, its image number, the raw bytes and whether it is the
 * principal image. ProductsImagesFacade takes and returns it to insert, list, modify and remove
 * images.
 */
package opus.logic.products.dtos;

import java.io.Serializable;

public class ProductImageDTO implements Serializable{

	private int instalacionId;
	private String empresaId;
	private String codigoProducto;
	private String descripcion;
	private int numImagen;
	/**
	 * Held by reference, not copied, by both the constructor and setImagen.
	 */
	private byte[] imagen;
	/**
	 * A Boolean wrapper, so it can be null as well as true or false; callers that unbox
	 * isEsPrincipal() must handle null.
	 */
	private Boolean esPrincipal;

	public ProductImageDTO() {
	}

	public ProductImageDTO(int instalacionId, String empresaId, String codigoProducto,
			String descripcion, int numImagen, byte[] imagen, Boolean esPrincipal) {
		this.instalacionId = instalacionId;
		this.empresaId = empresaId;
		this.codigoProducto = codigoProducto;
		this.descripcion = descripcion;
		this.numImagen = numImagen;
		this.imagen = imagen;
		this.esPrincipal = esPrincipal;
	}

	public int getInstalacionId() {
		return instalacionId;
	}

	public void setInstalacionId(int instalacionId) {
		this.instalacionId = instalacionId;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getCodigoProducto() {
		return codigoProducto;
	}

	public void setCodigoProducto(String codigoProducto) {
		this.codigoProducto = codigoProducto;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public int getNumImagen() {
		return numImagen;
	}

	public void setNumImagen(int numImagen) {
		this.numImagen = numImagen;
	}

	public byte[] getImagen() {
		return imagen;
	}

	public void setImagen(byte[] imagen) {
		this.imagen = imagen;
	}

	public Boolean isEsPrincipal() {
		return esPrincipal;
	}

	public void setEsPrincipal(Boolean esPrincipal) {
		this.esPrincipal = esPrincipal;
	}
}
