/*
 * JPA entity holding one stored image of a product, keyed by an embedded composite key of
 * installation, company, product code and image number. The named queries narrow that key step by
 * step, from a whole installation or company down to one image of one product, and one query picks
 * the image flagged as principal. Equality and hashing rest on the key alone, so two instances
 * with matching keys compare equal whatever their bytes or description hold.
 */
package opus.logic.productos.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "imagenesProductos")
@XmlRootElement
@NamedQueries({
    // The product-level queries bind all three leading key parts together rather than the product
    // code alone. findImagenPrincipalPorCodigo keeps only rows whose isPrincipal is greater than
    // zero, so rows with a null flag are left out.
    @NamedQuery(name = "ImagenesProductos.findAll", query = "SELECT i FROM ImagenesProductos i")
    , @NamedQuery(name = "ImagenesProductos.findByInstalacionId", query = "SELECT i FROM ImagenesProductos i WHERE i.imagenesProductosPK.instalacionId = :instalacionId")
    , @NamedQuery(name = "ImagenesProductos.findByEmpresaId", query = "SELECT i FROM ImagenesProductos i WHERE i.imagenesProductosPK.empresaId = :empresaId")
    , @NamedQuery(name = "ImagenesProductos.findByCodigoProducto", query = "SELECT i FROM ImagenesProductos i WHERE i.imagenesProductosPK.instalacionId = :instalacionId AND i.imagenesProductosPK.empresaId = :empresaId AND i.imagenesProductosPK.codigoProducto = :codigoProducto")
    , @NamedQuery(name = "ImagenesProductos.findByCodigoProductoAndIndex", query = "SELECT i FROM ImagenesProductos i WHERE i.imagenesProductosPK.instalacionId = :instalacionId AND i.imagenesProductosPK.empresaId = :empresaId AND i.imagenesProductosPK.codigoProducto = :codigoProducto AND i.imagenesProductosPK.numImagen = :numImagen")
    , @NamedQuery(name = "ImagenesProductos.findImagenPrincipalPorCodigo", query = "SELECT i FROM ImagenesProductos i WHERE i.imagenesProductosPK.instalacionId = :instalacionId AND i.imagenesProductosPK.empresaId = :empresaId AND i.imagenesProductosPK.codigoProducto = :codigoProducto AND i.isPrincipal>0")
    , @NamedQuery(name = "ImagenesProductos.findByDescripcion", query = "SELECT i FROM ImagenesProductos i WHERE i.descripcion = :descripcion")})
public class ImagenesProductos implements Serializable {

    private static final long serialVersionUID = 1L;
    // Composite key and the only state read by equals and hashCode, so changing it after the
    // instance is placed in a HashSet or HashMap leaves it under a stale hash.
    @EmbeddedId
    protected ImagenesProductosPK imagenesProductosPK;
    @Size(max = 200)
    @Column(name = "descripcion")
    private String descripcion;
    // Image bytes are stored as a large object and are required by both the mapping and @NotNull.
    // An instance built with only a key must therefore get setImagen before it is persisted.
    @Basic(optional = false)
    @NotNull
    @Lob
    @Column(name = "imagen")
    private byte[] imagen;
    // Nullable flag for the product's main image; a null value is never returned by
    // findImagenPrincipalPorCodigo.
    @Column(name = "isPrincipal")
    private Boolean isPrincipal;

    public ImagenesProductos() {
    }

    public ImagenesProductos(ImagenesProductosPK imagenesProductosPK) {
        this.imagenesProductosPK = imagenesProductosPK;
    }

    public ImagenesProductos(ImagenesProductosPK imagenesProductosPK, byte[] imagen) {
        this.imagenesProductosPK = imagenesProductosPK;
        this.imagen = imagen;
    }

    // Builds the key from its four parts in the order the key constructor takes them; imagen stays
    // null.
    public ImagenesProductos(int instalacionId, String empresaId, String codigoProducto, int numImagen) {
        this.imagenesProductosPK = new ImagenesProductosPK(instalacionId, empresaId, codigoProducto, numImagen);
    }

    public ImagenesProductosPK getImagenesProductosPK() {
        return imagenesProductosPK;
    }

    public void setImagenesProductosPK(ImagenesProductosPK imagenesProductosPK) {
        this.imagenesProductosPK = imagenesProductosPK;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public byte[] getImagen() {
        return imagen;
    }

    public void setImagen(byte[] imagen) {
        this.imagen = imagen;
    }

    public Boolean getIsPrincipal() {
        return isPrincipal;
    }

    public void setIsPrincipal(Boolean isPrincipal) {
        this.isPrincipal = isPrincipal;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash, or 0 with no key, which agrees with equals: two instances with null
        // keys are equal and both hash to 0.
        int hash = 0;
        hash += (imagenesProductosPK != null ? imagenesProductosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ImagenesProductos)) {
            return false;
        }
        ImagenesProductos other = (ImagenesProductos) object;
        // Returns false when only this key is null, or when this key is set and differs from the
        // other's. If both keys are null, neither clause holds and the instances count as equal.
        if ((this.imagenesProductosPK == null && other.imagenesProductosPK != null) || (this.imagenesProductosPK != null && !this.imagenesProductosPK.equals(other.imagenesProductosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "dtos.ImagenesProductos[ imagenesProductosPK=" + imagenesProductosPK + " ]";
    }
    
}
